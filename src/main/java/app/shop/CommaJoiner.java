package app.shop;

/**
 * Reduces two strings to "a,b"; folding a list gives "a,b,c" with no trailing comma.
 */
class CommaJoiner implements hv.ab_2<String, String, String> {
    final CouponOrderPresenter presenter;

    CommaJoiner(CouponOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String a(String s, String s2) {
        return s + "," + s2;
    }
}
