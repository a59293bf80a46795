/*
 * Shows the dialog by adding it to a fragment transaction and ignoring any throwable, tagging it
 * by default from its hash code.
 */
package androidx.fragment.app;

public class FixedDialogFragment extends DialogFragment {

    public void show(FragmentManager transaction) {
        show(transaction, getTaskTag());
    }

    /**
     * 提交事务时忽略所有异常
     */
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // commitAllowingStateLoss lets the commit go ahead even after the host's state has
            // been saved.
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
        }
    }

    protected String getTaskTag() {
        return "BaseDialog#" + hashCode();
    }
}
