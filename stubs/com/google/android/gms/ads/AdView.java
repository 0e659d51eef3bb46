// Stand-in for Google Mobile Ads AdView (obfuscated b.g.b.a.a.f_2): a plain empty View that never
// fills.
package b.g.b.a.a;

import android.content.Context;
import android.view.View;

public class f_2 extends View {
    public f_2(Context context) {
        super(context);
    }

    /** An unfilled ad takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 adSize) {
    }

    /** loadAd: no ad ever fills. */
    public void a(d_2 request) {
    }
}
