// Stand-in for the TFLite runtime's DataType (the served runtime holds Android natives only).
package org.tensorflow.lite;

public enum DataType {
    FLOAT32(4), UINT8(1);

    private final int byteSize;

    DataType(int byteSize) {
        this.byteSize = byteSize;
    }

    public int byteSize() {
        return byteSize;
    }
}
