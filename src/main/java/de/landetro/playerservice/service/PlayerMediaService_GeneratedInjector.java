/*
 * Declares the method a component implements to fill the injected fields of a PlayerMediaService.
 */
package de.landetro.playerservice.service;

public interface PlayerMediaService_GeneratedInjector {
  void injectPlayerMediaService(PlayerMediaService playerMediaService);
}
