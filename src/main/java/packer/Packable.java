package packer;

import com.drarivo.base.component.aace.packer.PackException;

/**
 * A struct of the RPC protocol: a field count, then each field as a type tag and its value.
 */
public interface Packable {
    int size();

    void packData(PackBuffer buffer);

    void unpackData(PackBuffer buffer) throws PackException;
}
