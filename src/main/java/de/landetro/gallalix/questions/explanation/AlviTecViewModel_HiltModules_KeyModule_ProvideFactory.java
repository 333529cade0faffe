/*
 * Supplies the constant true entry from KeyModule. get() boxes the result of provide(), which
 * delegates to KeyModule.provide().
 */
package de.landetro.gallalix.questions.explanation;

import dagger.internal.Factory;

/**
 * Returns the constant key-map entry for AlviTecViewModel.
 */
public final class AlviTecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlviTecViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlviTecViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is created only when INSTANCE is first accessed, and the JVM runs this
   * class initialization just once.
   */
  private static final class InstanceHolder {
    private static final AlviTecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlviTecViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
