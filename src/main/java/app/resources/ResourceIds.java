package app.resources;

/**
 * Aliases for view ids from R; renaming a layout id breaks compilation here.
 */
public final class ResourceIds {
	public static final int button = R.id.button;
	public static final int checkbox1 = R.id.checkbox1;
	public static final int checkbox2 = R.id.checkbox2;
	public static final int checkbox3 = R.id.checkbox3;
	public static final int checkbox4 = R.id.checkbox4;
	public static final int checkbox5 = R.id.checkbox5;
	public static final int checkbox6 = R.id.checkbox6;
}
