// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku), not served by a reachable registry: only the members this app calls.
package master.flame.danmaku.danmaku.model;

/** One bullet comment: its text, time, look and the area it last occupied on screen (kinds subclass it). */
public abstract class BaseDanmaku {

    public CharSequence text;
    public long time;
    public int textColor;
    public float textSize;
    public int priority;
    public boolean isLive;
    public Object tag;

    protected float left;
    protected float top;
    protected float right;
    protected float bottom;

    /** Records where the item is drawn (screen pixels). */
    public void layout(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
