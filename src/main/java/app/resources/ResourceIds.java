package app.resources;

/**
 * Numbered aliases for view ids from R; renaming a layout id breaks compilation here.
 */
public final class ResourceIds {
	public static final int resourceId1 = R.id.button;
	public static final int resourceId2 = R.id.checkbox1;
	public static final int resourceId3 = R.id.checkbox2;
	public static final int resourceId4 = R.id.checkbox3;
	public static final int resourceId5 = R.id.checkbox4;
	public static final int resourceId6 = R.id.checkbox5;
	public static final int resourceId7 = R.id.checkbox6;
}
