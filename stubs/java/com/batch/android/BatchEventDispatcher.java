// Stand-in for the Batch SDK (push and engagement), which no registry here serves: receives the events Batch dispatches.
package com.batch.android;

public interface BatchEventDispatcher {
    void dispatchEvent(Batch.EventDispatcher.Type type, Batch.EventDispatcher.Payload payload);
}
