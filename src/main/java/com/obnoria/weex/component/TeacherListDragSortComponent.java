/*
 * Weex component wrapping a drag-sortable teacher list that starts in edit mode. The datas prop
 * fills the list and the deletePosition prop removes an item. Two JS methods register callbacks
 * for finishing an edit and for deleting an item. Every prop and method uses dragSortView, which
 * exists only after initComponentHostView has run.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dx168.efsmobile.widgets.TeacherDragSortList;

import java.util.List;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class TeacherListDragSortComponent extends WXComponent<View> {

    private TeacherDragSortList dragSortView;


    public TeacherListDragSortComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public TeacherListDragSortComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected View initComponentHostView(Context context) {
        dragSortView = new TeacherDragSortList(getContext(), null);
        dragSortView.setEditMode(true);
        return dragSortView;
    }


    @WXComponentProp(name = "datas")
    public void setDatas(List<JSONObject> datas) {
        dragSortView.setDatas(datas);

    }


    @JSMethod
    public void teacherEditComplete(JSCallback callback){
        // invoke delivers the result once, after which Weex drops the callback.
        dragSortView.setOnEditCompleteListener(callback::invoke);
    }

    @JSMethod
    public void teacherEditDelete(JSCallback callback){
        // invokeAndKeepAlive keeps the callback open so that each deletion can report through it.
        dragSortView.setOnItemDeleteListener(callback::invokeAndKeepAlive);
    }

    @WXComponentProp(name = "deletePosition")
    public void setDeletePosition(int position){
        // Negative positions, such as -1, are ignored and remove nothing.
        if(position > -1){
            dragSortView.deleteItem(position);
        }
    }


}
