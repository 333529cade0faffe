/*
 * Declares the single entry point that injects a DashboardFragment's members.
 */
package de.landetro.dashboard.ui;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
