/*
 * Hands out target IDs whose lowest bit equals the generator ID, stepping by 2: the sync engine
 * gets odd IDs from 1, the target cache even IDs after a supplied start.
 */
package app.firestore;

import util.Assert;

public final class TargetIdGenerator {
    public int nextTargetId;

    public TargetIdGenerator(int generatorId, int initialId) {
        // Only 0 or 1 pass; for 2, 2 & 1 is 0.
        Assert.hardAssert((generatorId & 1) == generatorId, "Generator ID %d contains more than %d reserved bits", generatorId, 1);
        Assert.hardAssert((initialId & 1) == generatorId, "Cannot supply target ID from different generator ID");
        this.nextTargetId = initialId;
    }

    public static TargetIdGenerator forSyncEngine() {
        return new TargetIdGenerator(1, 1);
    }

    /**
     * With initialId 4 the first ID returned is 6; an odd initialId fails the constructor's check.
     */
    public static TargetIdGenerator forTargetCache(int initialId) {
        TargetIdGenerator generator = new TargetIdGenerator(0, initialId);
        // Advance past the supplied ID
        generator.nextId();
        return generator;
    }

    public final int nextId() {
        int n10 = this.nextTargetId;
        // Step by 2 so IDs keep the generator's parity
        this.nextTargetId += 2;
        return n10;
    }
}
