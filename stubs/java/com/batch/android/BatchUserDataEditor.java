// Stand-in for the Batch SDK (push and engagement), which no registry here serves: edits the Batch user's data; save() keeps it in memory.
package com.batch.android;

public final class BatchUserDataEditor {

    private String identifier;
    private boolean identifierSet;

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        this.identifierSet = true;
        return this;
    }

    public void save() {
        if (identifierSet) {
            Batch.User.identifier = identifier;
        }
    }
}
