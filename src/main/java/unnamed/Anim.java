/*
 * Four int constants, which the compiler inlines into the classes that read them.
 */
package unnamed;

public final class Anim {
    public static final int diagonaltranslation = 0x7f040000;
    public static final int grow = 0x7f040001;
    public static final int scaleanimation = 0x7f040002;
    public static final int slide_in_from_bottom = 0x7f040003;
}
