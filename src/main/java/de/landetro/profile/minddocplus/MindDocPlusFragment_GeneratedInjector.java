/*
 * Declares one method that takes a MindDocPlusFragment to have its members injected.
 */
package de.landetro.profile.minddocplus;

public interface MindDocPlusFragment_GeneratedInjector {
  void injectMindDocPlusFragment(MindDocPlusFragment mindDocPlusFragment);
}
