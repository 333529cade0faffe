/*
 * Declares the single method through which a CourseActivity receives its injected dependencies.
 */
package de.landetro.discover.ui.course;

public interface CourseActivity_GeneratedInjector {
  void injectCourseActivity(CourseActivity courseActivity);
}
