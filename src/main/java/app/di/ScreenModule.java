/*
 * Wires activity-level dependencies: it holds the application component, the parent
 * ActivityModule, a data holder and the Activity itself, and implements a long list of injector
 * and entry-point interfaces. The constructor stores these references first and then builds four
 * providers from SwitchingProvider ids 0 to 3. createViewModelFactory assembles a 53-key map and
 * nests it, together with both parent components, inside Holder objects. The two other factory
 * methods build a fresh object on every call from settings providers on the application component.
 */
package app.di;

import A8.ActivityMarker;

import C1.E_2;

import L4.User;

import S6.SettingsManager;
import S6.SettingsStorage;

import android.app.Activity;

import app.support2.Holder;

import app.legal.ClinicFragment;

import partner.model.ThemeProvider;

import z4.M_2;
import z4.s_2;

public final class ScreenModule implements
        q6.a_2,
        r6.g_2,
        t6.a_2,
        starter.ActivityInjector,
        starter.ActivityEntryPoint,
        D6.ActivityInjector,
        G6.ActivityInjector,
        L6.ActivityInjector,
        M6.ActivityInjector,
        N6.ActivityInjector,
        O6.ActivityInjector,
        P6.ActivityInjector,
        app.ui.ActivityInjector,
        ClinicFragment,
        pdf.viewer.ActivityInjector,
        G7.ActivityInjector,
        R7.ActivityInjector,
        e8.ActivityInjector,
        app.coursecategory.ActivityInjector,
        app.discover.course.ActivityInjector,
        ActivityMarker,
        B8.ActivityInjector,
        I8.ActivityInjector,
        T8.ActivityInjector,
        app.alvitec.ActivityInjector,
        onboarding.ActivityInjector,
        meldarex.ActivityInjector,
        meldarex.ActivityEntryPoint,
        paywall.ui.ActivityInjector,
        A9.ActivityInjector,
        I9.ActivityInjector,
        X9.ActivityInjector,
        exercise.preview.ActivityInjector,
        statistics2.ActivityInjector,
        Ca.ActivityInjector {
    /**
     * Parent component shared by all screens of the same activity-retained scope; it is passed
     * into the inner Holder built by createViewModelFactory.
     */
    public final ActivityModule activityRetainedComponent;
    public final AppComponent applicationComponent;
    public final Activity activity;
    public final app.insights2.MiscUtils dataHolder;
    /**
     * All four providers are assigned once, in the constructor, from SwitchingProvider ids 0 to 3,
     * each with a final argument of 0.
     */
    public final u6.c_2 viewModelFactory;
    public final ScreenModule selfRef = this;
    public final u6.c_2 savedStateVmFactory;
    public final u6.c_2 fragmentFactory;
    public final u6.c_2 serviceProvider;

    public ScreenModule(
            AppComponent appComponent,
            ActivityModule activityRetainedComponent,
            app.insights2.MiscUtils dataHolder,
            Activity activity) {
        this.applicationComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.dataHolder = dataHolder;
        this.activity = activity;
        // Every field above is assigned before this point, so each SwitchingProvider receives this
        // instance with its components already set.
        this.viewModelFactory = u6.a_2.a(new SwitchingProvider(this, 0, 0));
        this.savedStateVmFactory = u6.a_2.a(new SwitchingProvider(this, 1, 0));
        this.fragmentFactory = u6.a_2.a(new SwitchingProvider(this, 2, 0));
        this.serviceProvider = u6.a_2.a(new SwitchingProvider(this, 3, 0));
    }

    /**
     * Builds a new object graph on every call, with nothing kept in fields, so callers that need
     * one shared instance must hold on to the result.
     */
    public final Holder createViewModelFactory() {
        // The value 53, labelled expectedSize here, matches the 53 keys added below; adding or
        // removing a key without changing both numbers leaves them out of step.
        s_2.d(53, "expectedSize");
        E_2 mapBuilder = new E_2(53);
        // Every key is a string paired with the value true, and no key appears twice in the list.
        mapBuilder.r("F9.e", true);
        mapBuilder.r("K9.f", true);
        mapBuilder.r("ba.e", true);
        mapBuilder.r("Ca.o", true);
        mapBuilder.r("ma.h", true);
        mapBuilder.r("g7.i", true);
        mapBuilder.r("r8.p", true);
        mapBuilder.r("t8.q", true);
        mapBuilder.r("G7.k", true);
        mapBuilder.r("Q7.u", true);
        mapBuilder.r("Ia.i", true);
        mapBuilder.r("n8.h", true);
        mapBuilder.r("da.j", true);
        mapBuilder.r("G9.g", true);
        mapBuilder.r("B8.i", true);
        mapBuilder.r("na.j", true);
        mapBuilder.r("A8.F", true);
        mapBuilder.r("o8.g", true);
        mapBuilder.r("ea.i", true);
        mapBuilder.r("M6.g", true);
        mapBuilder.r("Ga.f", true);
        mapBuilder.r("I9.i", true);
        mapBuilder.r("I8.g", true);
        mapBuilder.r("X7.g", true);
        mapBuilder.r("g7.o", true);
        mapBuilder.r("N6.n", true);
        mapBuilder.r("L9.k", true);
        mapBuilder.r("O9.f", true);
        mapBuilder.r("S7.p", true);
        mapBuilder.r("T8.u", true);
        mapBuilder.r("K8.l", true);
        mapBuilder.r("O6.m", true);
        mapBuilder.r("pa.i", true);
        mapBuilder.r("ra.n", true);
        mapBuilder.r("h9.g", true);
        mapBuilder.r("i9.h", true);
        mapBuilder.r("l9.f", true);
        mapBuilder.r("f9.m", true);
        mapBuilder.r("P9.l", true);
        mapBuilder.r("a9.f", true);
        mapBuilder.r("e8.e", true);
        mapBuilder.r("X9.h", true);
        mapBuilder.r("aa.i", true);
        mapBuilder.r("Y9.g", true);
        mapBuilder.r("K8.u", true);
        mapBuilder.r("la.e", true);
        mapBuilder.r("P6.k", true);
        mapBuilder.r("xa.j", true);
        mapBuilder.r("N9.o", true);
        mapBuilder.r("La.e", true);
        mapBuilder.r("Oa.e", true);
        mapBuilder.r("G6.e", true);
        mapBuilder.r("V7.j", true);
        // The finished map is read-only from here on and is used only to build the u6.b_2 below.
        M_2 providerMap = mapBuilder.c();

        u6.b_2 mapFactory = new u6.b_2(providerMap);
        ActivityModule activityModule = activityRetainedComponent;
        AppComponent appComponent = applicationComponent;
        // The inner Holder, with tag 14, carries the application and activity-retained components
        // and is then wrapped as the second argument of the outer Holder, with tag 4, next to the
        // key map.
        Holder holder = new Holder(14, appComponent, activityModule, false);
        return new Holder(4, mapFactory, holder, false);
    }

    /**
     * Both values come from the application component's provider6 and provider10, and the casts
     * throw ClassCastException if those providers ever return other types.
     */
    public final User createActivityHelper() {
        return new User((SettingsManager) applicationComponent.provider6.get(), (SettingsStorage) applicationComponent.provider10.get());
    }

    /**
     * Uses the same provider6 SettingsManager as createActivityHelper, with the constant 1 as the
     * second argument, and returns a new instance on each call.
     */
    public final ThemeProvider createLifecycleProvider() {
        return new ThemeProvider((SettingsManager) applicationComponent.provider6.get(), 1);
    }
}
