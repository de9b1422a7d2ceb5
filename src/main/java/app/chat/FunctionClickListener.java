/*
 * Turns a click on a function grid item into a call to ChatMoreFunctionFragment.handleFunction,
 * using the Integer stored under the R.id.position view tag.
 */
package app.chat;

import android.view.View;

import com.hk.seldeno.R;

class FunctionClickListener implements View.OnClickListener {

    final ChatMoreFunctionFragment fragment;

    FunctionClickListener(ChatMoreFunctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int function = (Integer) v.getTag(R.id.position);
        fragment.handleFunction(function);
    }
}
