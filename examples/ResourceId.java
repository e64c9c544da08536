import java.util.Arrays;

/** Prints, for each TYPE NAME pair, the resource's id in each of the three R classes. */
public class ResourceId {

    private static final String[] PACKAGES = {"com.mm.pfi", "com.mm.payfi", "com.google.android.gms.base"};

    public static void main(String[] args) throws Exception {
        // Pairs are read as TYPE NAME, and a trailing unpaired argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            for (String pkg : PACKAGES) {
                Object id = Class.forName(pkg + ".R$" + args[i]).getField(args[i + 1]).get(null);
                // Styleable entries are int arrays; every other id prints as eight hex digits.
                System.out.println(pkg + ".R." + args[i] + "." + args[i + 1] + " = "
                        + (id instanceof int[] ? Arrays.toString((int[]) id) : String.format("0x%08x", id)));
            }
        }
    }
}
