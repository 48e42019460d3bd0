/*
 * Holds tree position values plus one-, two- and three-dimensional short arrays, and gives the
 * object value equality. Two keys match when all scalars agree and every array agrees element by
 * element; hashCode mixes the same fields.
 */
package keys;

import org.bouncycastle.util.Arrays;

import util.AppEnvConfig;

/**
 * 对象加上比较和 hashCode 方法
 */
public final class MatrixKey
{
    public int treeDepth;
    public int treeIndex;
    public short[][] matrix;
    public short[] vector;

    public short[][][] primaryMatrices;
    public short[][][] secondaryMatrices;

    public int treeHeight;

    @Override
    public final boolean equals(Object o)
    {
        if (o != null && o instanceof MatrixKey)
        {
            final MatrixKey otherKey = (MatrixKey)o;

            // Scalars are compared first, so keys at mismatched positions return before any array
            // walk.
            return
                treeHeight == otherKey.treeHeight
                    && treeDepth == otherKey.treeDepth
                    && treeIndex == otherKey.treeIndex
                    && equals(primaryMatrices, otherKey.primaryMatrices)
                    && equals(secondaryMatrices, otherKey.secondaryMatrices)
                    && AppEnvConfig.equals2D(matrix, otherKey.matrix)
                    && AppEnvConfig.equals1D(vector, otherKey.vector);

        }

        return false;
    }

    /**
     * Check 3d array equality.
     *
     * @param left  The left array.
     * @param right The right array.
     * @return True if arrays are equal, false otherwise.
     */
    private boolean equals(short[][][] left, short[][][] right)
    {
        boolean eq;

        // Differing outer lengths fail at once; equal lengths go on to a slice-by-slice check.
        if (left.length != right.length)
        {
            return false;
        }

        eq = true;

        for (int i = left.length - 1; i >= 0; i--)
        {
            // Uses &= so every slice is compared even after a mismatch, from the last index down
            // to zero.
            eq &= AppEnvConfig.equals2D(left[i], right[i]);
        }

        return eq;

    }

    @Override
    public final int hashCode()
    {
        int hash = treeHeight;
        hash *= 37;
        hash += treeDepth;
        hash *= 37;
        hash += treeIndex;
        // Each field is folded in by multiply-then-add with 37; for example, height 1, depth 2 and
        // index 3 give ((1*37+2)*37+3)*37 = 53502 before the arrays are mixed in.
        hash *= 37;

        short[][][] matrices =  primaryMatrices;
        int hc = 0;

        for (int i = 0; i != matrices.length; i++)
        {
            // Slices are combined with base 257, so their order affects the hash.
            hc *= 257;
            hc += Arrays.hashCode(matrices[i]);
        }
        hash += hc;
        hash *= 37;

        matrices =  secondaryMatrices;
        hc = 0;

        for (int i = 0; i != matrices.length; i++)
        {
            hc *= 257;
            hc += Arrays.hashCode(matrices[i]);
        }
        hash += hc;
        hash *= 37;
        hash += Arrays.hashCode(matrix);
        hash *= 37;
        hash += Arrays.hashCode(vector);

        return hash;
    }
}
