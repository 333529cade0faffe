/*
 * Declares the hook through which a component injects a FirebaseMessagingService instance.
 */
package de.landetro.android;

public interface FirebaseMessagingService_GeneratedInjector {
  void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
