/*
 * Adds this dialog fragment with a transaction committed by commitAllowingStateLoss, so showing it
 * after the host saved its state does not throw; the one-argument show tags it with its hash code.
 */
package android.support.v4.app;

public class FixedDialogFragment extends DialogFragment {

    public void show(FragmentManager manager) {
        show(manager, getTaskTag());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    protected String getTaskTag() {
        return "BaseDialog#" + hashCode();
    }
}
