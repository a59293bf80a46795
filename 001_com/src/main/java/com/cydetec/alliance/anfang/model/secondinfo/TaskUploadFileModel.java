/*
 * Editable task row for a file-upload field: TaskEditableModel supplies the frame, and this class
 * fills its content layout with the field's name and the required-star marker. It also holds a
 * DialogFragment that callers attach and read back; the row itself never uses it. getEditedContent
 * returns the field unchanged, since the row has no input of its own.
 */
package com.cydetec.alliance.anfang.model.secondinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.bean.ItemFieldVo;
import com.cydetec.alliance.anfang.model.TaskEditableModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TaskUploadFileModel extends TaskEditableModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    private DialogFragment dialogFragment;

    public TaskUploadFileModel(ItemFieldVo itemFieldVo) {
        super(itemFieldVo);
    }

    public TaskUploadFileModel(Context context, ItemFieldVo itemFieldVo) {
        super(context, itemFieldVo);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.a_f_model_upload_file;
    }

    @Override
    public void bindContentData(View itemView) {

        if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 29447, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // With no view or no field, it returns early and leaves the content views as the layout
        // inflated them.
        if (itemView == null || mItemFieldVo == null){
            return;
        }
        TextView tvUploadFileTitle = itemView.findViewById(R.id.a_f_tv_upload_file_title);
        // Stored in the inherited tvRequireStar field before setItemFieldRequired receives the
        // field's required flag.
        tvRequireStar = (TextView) itemView.findViewById(R.id.a_f_tv_require_star);
        setItemFieldRequired(mItemFieldVo.fieldRequired);
        tvUploadFileTitle.setText(mItemFieldVo.fieldName);

    }

    @Override
    public ItemFieldVo getEditedContent(){
        return mItemFieldVo;
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public DialogFragment getDialogFragment() {
        return this.dialogFragment;
    }
}
