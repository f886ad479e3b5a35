package app.theme;

/**
 * Title bar colour theme of a fragment page (BaseFragment.setTitleBarTheme maps it by ordinal).
 */
public enum TitleTheme {
    DEFAULT, WHITE, GREEN
}
