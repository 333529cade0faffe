/*
 * Declares the single method through which a CourseCategoryFragment receives its injected
 * dependencies.
 */
package de.landetro.discover.ui.category;

public interface CourseCategoryFragment_GeneratedInjector {
  void injectCourseCategoryFragment(CourseCategoryFragment courseCategoryFragment);
}
