// Stand-in for NewbieGuide 2.x Controller: the guide handed to OnGuideChangedListener.
package com.app.hubert.guide.core;

public class Controller {
}
