package com.cydetec.alliance.anfang;

import com.cydetec.alliance.anfang.bean.ItemFieldVo;
import com.cydetec.alliance.anfang.model.TaskEditableModel;
import com.cydetec.alliance.anfang.model.TaskMultiInputModel;
import com.cydetec.alliance.anfang.model.secondinfo.TaskUploadFileModel;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

import java.util.ArrayList;
import java.util.List;

/** Builds the form rows of a task from its fields, one row per field by the field's kind. */
public final class TaskModelFactory {
    private TaskModelFactory() {
    }

    /**
     * The rows of a second-level group: a file field gets an upload row, any other a text row;
     * with editable false, no field of the group can be changed.
     */
    public static List<OrdinaryAdapter.AbstractModelWrapper> getSecondModelsByType(List<ItemFieldVo> fields, boolean editable) {
        List<OrdinaryAdapter.AbstractModelWrapper> models = new ArrayList<>();
        for (ItemFieldVo field : fields) {
            if (!editable) {
                field.fieldEditEnabled = false;
            }
            TaskEditableModel model = field.fieldType == ItemFieldVo.FIELD_TYPE_FILE
                    ? new TaskUploadFileModel(field) : new TaskMultiInputModel(field);
            model.setSecondGroup(true);
            models.add(model);
        }
        return models;
    }
}
