/*
 * Declares the hook that injects dependencies into an AlviTecActivity instance.
 */
package de.landetro.gallalix.questions.explanation;

public interface AlviTecActivity_GeneratedInjector {
  void injectAlviTecActivity(
      AlviTecActivity alviTecActivity);
}
