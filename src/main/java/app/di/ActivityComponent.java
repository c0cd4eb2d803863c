package app.di;

import app.selvovo.com.presentation.main.Hilt_MainActivity;

/**
 * Activity-level component. It holds the app and service components, the activity, and seven
 * providers built on ServiceProvider.
 */
public final class ActivityComponent implements app.ads.MarketplaceState, kq.a_2, lq.g_2,
		lq.k_2, nq.a_2 {

	/**
	 * Always refers to this same instance.
	 */
	public final ActivityComponent selfRef = this;

	public final ServiceComponent serviceComponent;

	public final AppComponent appComponent;

	public final Hilt_MainActivity activity;

	public final dagger.internal.Provider gameServiceProvider;

	public final dagger.internal.Provider dataStoreProvider;

	public final dagger.internal.Provider syncProvider;

	public final dagger.internal.Provider timerProvider;

	public final dagger.internal.Provider rateProvider;

	public final dagger.internal.Provider notifierProvider;

	public final dagger.internal.Provider analyticsProvider;

	public ActivityComponent(AppComponent appComponent, ServiceComponent serviceComponent, Hilt_MainActivity activity) {
		this.appComponent = appComponent;
		this.serviceComponent = serviceComponent;
		// activity is assigned before the providers are built. Each ServiceProvider receives this
		// component and reads its activity field inside get().
		this.activity = activity;

		// Provider ids 0 to 6 must each match a case in ServiceProvider.get. An id without a case
		// throws AssertionError when it is first requested. The fields follow the id order.
		this.gameServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 0));
		this.dataStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 1));
		this.syncProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 2));
		this.timerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 3));
		this.rateProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 4));
		this.notifierProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 5));
		this.analyticsProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appComponent, this, 6));
	}

	/**
	 * Builds a gateway from a fixed set of 125 string keys, each mapped to TRUE, plus a task
	 * dispatcher bound to the app and service components.
	 */
	public final app.dispatch.AppGateway a() {
		// The 125 here and in the builder below equals the number of keys added. Change both
		// together when entries are added or removed.
		v5.s_2.b(125, "expectedSize");
		a3.d_2 builder = new a3.d_2(125);

		// Every class-name key maps to TRUE.
		Boolean included = true;
		builder.k("t9.i", included);
		builder.k("r9.c", included);
		builder.k("fe.y", included);
		builder.k("ef.g", included);
		builder.k("gb.j", included);
		builder.k("ib.i", included);
		builder.k("x9.s", included);
		builder.k("w9.q", included);
		builder.k("z9.j", included);
		builder.k("v9.s", included);
		builder.k("ca.q", included);
		builder.k("jb.n", included);
		builder.k("ag.y0", included);
		builder.k("ec.m", included);
		builder.k("ff.h", included);
		builder.k("oc.e0", included);
		builder.k("je.u", included);
		builder.k("ke.k", included);
		builder.k("ma.r", included);
		builder.k("la.l0", included);
		builder.k("ad.e", included);
		builder.k("gf.n", included);
		builder.k("le.x", included);
		builder.k("pa.q", included);
		builder.k("oa.g0", included);
		builder.k("sb.r", included);
		builder.k("tb.v", included);
		builder.k("rb.e0", included);
		builder.k("nb.l", included);
		builder.k("ob.s", included);
		builder.k("mb.c0", included);
		builder.k("ra.b0", included);
		builder.k("sa.a0", included);
		builder.k("ya.m", included);
		builder.k("wa.r", included);
		builder.k("va.o", included);
		builder.k("db.p", included);
		builder.k("za.s", included);
		builder.k("hf.m", included);
		builder.k("pf.k", included);
		builder.k("ye.h", included);
		builder.k("xe.s", included);
		builder.k("jf.f0", included);
		builder.k("kf.k", included);
		builder.k("ea.j", included);
		builder.k("pb.v", included);
		builder.k("nc.o", included);
		builder.k("hb.k", included);
		builder.k("lb.k0", included);
		builder.k("qb.x", included);
		builder.k("we.i", included);
		builder.k("ic.x", included);
		builder.k("ld.g0", included);
		builder.k("ae.q", included);
		builder.k("ce.v", included);
		builder.k("kd.e", included);
		builder.k("cb.m", included);
		builder.k("vb.h", included);
		builder.k("lf.t", included);
		builder.k("bc.w0", included);
		builder.k("md.n", included);
		builder.k("mf.j", included);
		builder.k("ee.t0", included);
		builder.k("fe.l1", included);
		builder.k("ie.m", included);
		builder.k("me.h1", included);
		builder.k("se.h", included);
		builder.k("re.m", included);
		builder.k("eb.n", included);
		builder.k("of.l", included);
		builder.k("nf.p", included);
		builder.k("ve.j", included);
		builder.k("ue.j", included);
		builder.k("nd.l", included);
		builder.k("od.r", included);
		builder.k("qf.l", included);
		builder.k("sf.m", included);
		builder.k("tf.n", included);
		builder.k("rf.y", included);
		builder.k("rc.e0", included);
		builder.k("uc.h1", included);
		builder.k("dc.a0", included);
		builder.k("ab.q", included);
		builder.k("oe.u", included);
		builder.k("uf.h", included);
		builder.k("td.n", included);
		builder.k("ud.h0", included);
		builder.k("vd.l", included);
		builder.k("wd.y", included);
		builder.k("xd.t", included);
		builder.k("ze.q", included);
		builder.k("zb.j", included);
		builder.k("vf.m", included);
		builder.k("ja.k", included);
		builder.k("zd.k", included);
		builder.k("yd.c", included);
		builder.k("wb.f", included);
		builder.k("xb.g", included);
		builder.k("xa.g", included);
		builder.k("ac.w0", included);
		builder.k("af.z", included);
		builder.k("bd.i0", included);
		builder.k("cd.j", included);
		builder.k("df.r", included);
		builder.k("xf.q", included);
		builder.k("ha.k", included);
		builder.k("ka.m", included);
		builder.k("ia.m", included);
		builder.k("zf.q", included);
		builder.k("id.p", included);
		builder.k("wf.m", included);
		builder.k("pd.q", included);
		builder.k("fb.o", included);
		builder.k("jc.t", included);
		builder.k("kc.l", included);
		builder.k("lc.p", included);
		builder.k("mc.o", included);
		builder.k("bg.t", included);
		builder.k("nc.y0", included);
		builder.k("gd.n", included);
		builder.k("ed.v0", included);
		builder.k("cg.m", included);
		builder.k("dg.q", included);
		builder.k("eg.k", included);
		builder.k("yb.s", included);
		// Runs only after every key is added; the finished map is then wrapped for the gateway.
		nk.n_2 keyMap = builder.a();
		oq.b_2 keys = new oq.b_2(keyMap);
		final ServiceComponent service = this.serviceComponent;
		final AppComponent app = this.appComponent;
		// Creates a new dispatcher and gateway on every call; this component stores neither.
		final app.domain.usecase.TaskDispatcher dispatcher = new app.domain.usecase.TaskDispatcher(6, app, service);
		return new app.dispatch.AppGateway(5, keys, dispatcher);
	}
}
