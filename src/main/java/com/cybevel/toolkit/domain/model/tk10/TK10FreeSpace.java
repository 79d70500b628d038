/*
 * Lombok data holder for free and total space of partitions A and B.
 */
package com.cybevel.toolkit.domain.model.tk10;

import lombok.Data;

@Data
public class TK10FreeSpace {
    private int freeSpacePartitionA, freeSpacePartitionB, totalSpacePartitionA, totalSpacePartitionB;
}
