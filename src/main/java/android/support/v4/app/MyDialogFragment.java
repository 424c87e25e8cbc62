package android.support.v4.app;

/**
 * DialogFragment that can also be shown after the host activity saved its state: the adding
 * transaction is committed allowing state loss. It sits in the support package to set the same
 * package-private flags that show() sets.
 */
public class MyDialogFragment extends DialogFragment {

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
