// Stand-in for NiceDialog 1.x ViewConvertListener: binds the dialog's views once it is inflated.
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
