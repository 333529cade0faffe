/*
 * Keeps the application component and a helper object, and builds two providers by passing
 * SwitchingProvider instances with ids 0 and 1 to u6.a_2.a.
 */
package app.di;

public final class ActivityModule implements r6.a_2, r6.e_2, t6.a_2 {
    public final AppComponent applicationComponent;
    public final app.misc.AppHelper dataHolder;
    public final u6.c_2 viewModelProvider;
    public final ActivityModule selfRef = this;
    public final u6.c_2 repositoryProvider;

    public ActivityModule(AppComponent appComponent, app.misc.AppHelper dataHolder) {
        this.applicationComponent = appComponent;
        this.dataHolder = dataHolder;
        // Both providers pass a final argument of 1, while ScreenModule passes 0 for its own
        // providers.
        this.viewModelProvider = u6.a_2.a(new SwitchingProvider(this, 0, 1));
        this.repositoryProvider = u6.a_2.a(new SwitchingProvider(this, 1, 1));
    }
}
