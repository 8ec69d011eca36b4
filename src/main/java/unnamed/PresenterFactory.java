/*
 * Builds a ku1 from the dependency graph held in the component. It assembles an xw1 from graph
 * providers and modules, then takes the view, source and config from module c and adds an eu1. The
 * cast to vq1 throws ClassCastException for any other yt1.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.view.View;

import java.util.Objects;

public final class PresenterFactory implements xj3 {
    public final yt1 component;

    public PresenterFactory(yt1 component) {
        this.component = component;
    }

    @Override
    public final Object a(Object obj) {
        vq1 graph = (vq1) this.component;
        xw1 presenter = new xw1(tx1.a(graph.b), ox1.a(graph.b), graph.q.get(), graph.f0.get(), graph.G0.h.m, new m02(ox1.a(graph.b), rx1.a(graph.b), graph.G0.U0.get()), graph.r.get());
        View view = graph.c.a;
        // The view and the config must be non-null. Otherwise NullPointerException is thrown with
        // this message before anything is built.
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        xt1 module = graph.c;
        un1 source = module.b;
        lb3 config = module.c;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return new ku1(presenter, view, source, config, module.d, module.e, module.f, new eu1(graph.G0.b2.M.get(), tx1.a(graph.b), graph.G0.b2.n.get()));
    }
}
