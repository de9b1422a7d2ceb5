/*
 * Collects an evaluation form in fields set one at a time: three text values, a count and a
 * toggle. It then sends them all in one submit call, whose result SubmitCallback reports. Values
 * not set before submit go out as null or 0.
 */
package app.shop;

import app.api2.OrderSubmitCallback;
import app.events.EvaluatePresenter;
import app.mvp.view.SuccessView;

import java.util.ArrayList;

public class ToggleSubmitPresenter implements EvaluatePresenter {
    SuccessView service;
    OrderSubmitCallback api;
    private boolean toggled = false;
    private String field1;
    private String field2;
    private String field3;
    private int count;

    public ToggleSubmitPresenter(SuccessView service, OrderSubmitCallback api){
        this.api = api;
        this.service = service;
    }

    @Override
    public void onToggle() {
        // The view call depends on the state before the flip, refresh when on and hideProgress
        // when off; the flag inverts afterwards.
        if(toggled){
            service.refresh();
        }else{
            service.hideProgress();
        }
        toggled = !toggled;
    }

    @Override
    public void setFirstValue(String content) {
        this.field1 = content;
    }

    @Override
    public void setSecondValue(String content) {
        this.field2 = content;
    }

    @Override
    public void setThirdValue(String content) {
        this.field3 = content;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void submit(ArrayList<String> thumbnails) {
        // The order differs from the setters, with field2 sent before field1; the toggle goes as
        // "1" or "0".
        api.submitEvaluate(field2, field1, field3, count, toggled ? "1" : "0", thumbnails, new SubmitCallback(this, service, service));
    }

}
