/*
 * Declares the single method through which a CourseCategoryActivity receives its injected
 * dependencies.
 */
package de.landetro.discover.ui.category;

public interface CourseCategoryActivity_GeneratedInjector {
  void injectCourseCategoryActivity(CourseCategoryActivity courseCategoryActivity);
}
