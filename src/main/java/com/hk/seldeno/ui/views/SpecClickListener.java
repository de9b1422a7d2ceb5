/*
 * Handles a tap on one spec option in the goods-spec popup. The option's view tags give its spec
 * type and position. If the option differs from the current choice for that type, the choice is
 * overwritten, every option of that type is restyled, and the popup refreshes its selected-spec
 * text before being notified.
 */
package com.hk.seldeno.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SpecItemsBean;
import com.hk.seldeno.utils.Debug;

import java.util.List;

class SpecClickListener implements View.OnClickListener {
    final GoodsSpecPopWindow popWindow;

    SpecClickListener(GoodsSpecPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View view) {
        try {
            // Both tags are read from the tapped view; a missing one fails the unboxing and ends
            // up in the catch, where it is printed rather than thrown.
            int specTypeIndex = (int) view.getTag(R.id.spec_type_index);
            int specIndex = (int) view.getTag(R.id.spec_index);
            // selectedSpecItems holds one entry per spec type and is changed in place here.
            SpecItemsBean selectedSpecItem = popWindow.selectedSpecItems.get(specTypeIndex);
            List<SpecItemsBean> specItems = popWindow.goods.goodsSpec.get(specTypeIndex).spec_items;
            SpecItemsBean clickedSpecItem = specItems.get(specIndex);
            Debug.li(popWindow.getLogTag(), "selectedSpec:" + selectedSpecItem.name + "\nclickedSpec:" + clickedSpecItem.name);
            // Tapping the option that is already chosen does nothing.
            if (selectedSpecItem.itemID != clickedSpecItem.itemID) {
                selectedSpecItem.itemID = clickedSpecItem.itemID;
                selectedSpecItem.name = clickedSpecItem.name;
                selectedSpecItem.isSelected = true;
                for (int i = 0; i < specItems.size(); i++) {
                    boolean isSelected = i == specIndex;
                    specItems.get(i).isSelected = isSelected;
                    View specTypeView = popWindow.spec_container.getChildAt(specTypeIndex);
                    ViewGroup specsView = specTypeView.findViewById(R.id.specs);
                    // Child i of the type's specs row is styled as spec_items entry i.
                    TextView specItemView = (TextView) specsView.getChildAt(i);
                    popWindow.setSpecItemStyle(specItemView, isSelected);
                }
                //最后更新用户选定的商品规格描述
                popWindow.updateSelectedSpecText();
                popWindow.notifySpecSelected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
