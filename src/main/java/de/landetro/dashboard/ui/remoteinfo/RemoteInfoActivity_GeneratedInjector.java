/*
 * Declares the single method through which a RemoteInfoActivity receives its injected members.
 */
package de.landetro.dashboard.ui.remoteinfo;

public interface RemoteInfoActivity_GeneratedInjector {
  void injectRemoteInfoActivity(RemoteInfoActivity remoteInfoActivity);
}
