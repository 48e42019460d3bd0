/*
 * Interns strings in a small chained hash table, so equal strings share the first instance stored.
 * The table uses the same layout as HashMap: a power-of-two array, high hash bits folded into the
 * low ones, and doubling at three-quarters load.
 */
package gallery.media;

public final class StringPool {
    public Node[] table = new Node[16];
    public int size;

    /**
     * Returns the stored equal string, or stores and returns the input; null and empty input give
     * "" and are never stored.
     */
    public String intern(String input) {
        if (input != null && !input.isEmpty()) {
            int hash = input.hashCode();
            // Folds the high 16 bits into the low ones, since the bucket index uses only the low
            // bits.
            hash ^= hash >>> 16;
            Node node = table[(table.length - 1) & hash];

            while (node != null) {
                if (node.hash == hash && node.value.equals(input)) {
                    break;
                }
                node = node.next;
            }

            if (node != null) {
                return node.value;
            } else {
                int index;

                // The table grows before inserting: with 16 slots the threshold is 12, so the 13th
                // distinct string doubles the table to 32.
                if (size >= table.length / 4 * 3) {
                    int newCapacity = table.length << 1;
                    index = newCapacity - 1;
                    Node[] newTable = new Node[newCapacity];

                    for (Node oldNode : table) {
                        while (oldNode != null) {
                            Node next = oldNode.next;
                            // index holds the new mask here and becomes the bucket after the loop;
                            // each node is relinked using its cached hash, without recomputing it.
                            int newIndex = oldNode.hash & index;
                            oldNode.next = newTable[newIndex];
                            newTable[newIndex] = oldNode;
                            oldNode = next;
                        }
                    }

                    table = newTable;
                    index = hash & index;
                } else {
                    index = hash & (table.length - 1);
                }

                table[index] = new Node(hash, input, table[index]);
                size++;
                return input;
            }
        } else {
            return "";
        }
    }

    public static final class Node {
        public final int hash;
        public final String value;
        public Node next;

        public Node(int hash, String value, Node next) {
            this.hash = hash;
            this.value = value;
            this.next = next;
        }
    }
}
