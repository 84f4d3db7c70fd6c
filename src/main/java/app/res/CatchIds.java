package app.res;

/**
 * Resource ids.
 */
public final class CatchIds {

    // ====================
    // フィールド定義
    // ====================

    public static final int catchId = 2131296256;

}
