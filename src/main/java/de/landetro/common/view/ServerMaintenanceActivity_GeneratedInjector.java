/*
 * Hilt_ServerMaintenanceActivity's inject() casts its generated component to this type and calls
 * it once, when a context becomes available.
 */
package de.landetro.common.view;

public interface ServerMaintenanceActivity_GeneratedInjector {
  void injectServerMaintenanceActivity(ServerMaintenanceActivity serverMaintenanceActivity);
}
