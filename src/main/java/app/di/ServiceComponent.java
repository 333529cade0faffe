/*
 * Keeps only a reference to the application component while implementing the service entry-point
 * and injector interfaces.
 */
package app.di;

import A8.ServiceInjector;

public final class ServiceComponent implements t6.a_2, ServiceEntryPoint, ServiceInjector {
    public final AppComponent applicationComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.applicationComponent = appComponent;
    }
}
