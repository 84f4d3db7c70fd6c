package app.res;

/**
 * Resource ids.
 */
public final class GotoIds {

    // ====================
    // フィールド定義
    // ====================

    public static final int gotoId = 2131099778;

}
