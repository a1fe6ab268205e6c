// Stand-in for AndroidX's special effect: its operation's controller is told when the effect completes.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffect {
    public final Op c;

    public SpecialEffect(Op c) {
        this.c = c;
    }

    public static class Op {
        public final Controller a;

        public Op(Controller a) {
            this.a = a;
        }
    }

    public static class Controller {
        public final List<SpecialEffect> completed = new ArrayList<>();

        public void c(SpecialEffect effect) {
            completed.add(effect);
        }
    }
}
