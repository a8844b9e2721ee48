/*
 * Prints several resource ids as eight-digit hex, then reads the radius attribute's id out of the
 * CircleFlowIndicator styleable table and checks that it equals R.attr.radius.
 */
import com.ralrolor.safelottery_mcp.R;

// A caller as app code is: it looks ids up by name, and reads a custom
// view's XML attribute through its styleable table and index.
public class ReadIds {

    public static void main(String[] args) {
        print("R.anim.fade_in", R.anim.fade_in);
        print("R.color.black", R.color.black);
        print("R.attr.radius", R.attr.radius);
        print("R.layout.account", R.layout.account);
        print("R.string.Cancel", R.string.Cancel);
        // The table holds attr ids and the index constant picks the radius slot, so this reads an
        // id, not a position.
        int radius = R.styleable.CircleFlowIndicator[R.styleable.CircleFlowIndicator_radius];
        print("R.styleable.CircleFlowIndicator[R.styleable.CircleFlowIndicator_radius]", radius);
        System.out.println("same as R.attr.radius: " + (radius == R.attr.radius));
    }

    private static void print(String name, int id) {
        // %08x zero-pads to eight digits, so the top byte always shows.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
