/*
 * Declares the single entry point for injecting dependencies into a BottomNoteInputActivity
 * instance.
 */
package de.landetro.common.view;

public interface BottomNoteInputActivity_GeneratedInjector {
  void injectBottomNoteInputActivity(BottomNoteInputActivity bottomNoteInputActivity);
}
