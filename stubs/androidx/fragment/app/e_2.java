// Stand-in for AndroidX's special effect: its operation's controller is told when the effect completes.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final Op c;

    public e_2(Op c) {
        this.c = c;
    }

    public static class Op {
        public final Controller a;

        public Op(Controller a) {
            this.a = a;
        }
    }

    public static class Controller {
        public final List<e_2> completed = new ArrayList<>();

        public void c(e_2 effect) {
            completed.add(effect);
        }
    }
}
