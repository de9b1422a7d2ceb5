/*
 * Two-argument function that joins strings with a comma; applied pairwise to a, b and c, it gives
 * a,b,c. The presenter field is never read.
 */
package app.shop;

class CommaJoiner implements rx.functions.Func2<String, String, String> {
    final CouponOrderPresenter presenter;

    CommaJoiner(CouponOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String call(String s, String s2) {
        return s + "," + s2;
    }
}
