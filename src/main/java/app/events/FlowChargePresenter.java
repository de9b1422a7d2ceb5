package app.events;

/**
 * Flow charge form: amount, texts, number, phone and submit.
 */
public interface FlowChargePresenter {
    void setFlowAmount(int amount);
    void setFlowText(String str);
    void setFlowTexts(String... str);
    void hideFlowCharge();
    int getFlowAmount();
    String getFlowNumber();
    String getFlowPhone();
    void submitFlowCharge();
    void clearFlowCharge();
    void showFlowCharge();
}
