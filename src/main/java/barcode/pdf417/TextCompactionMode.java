package barcode.pdf417;

import encoders.EncodingMode;

import encoding.EncodingHelper;

public final class TextCompactionMode extends EncodingMode {
    public final int mode;

    public TextCompactionMode(int mode) {
        super(15);
        this.mode = mode;
    }

    @Override
    public final int encodeChar(char ch, StringBuilder builder) {
        switch (this.mode) {
            case 0:
                if (ch == ' ') {
                    builder.append((char) 3);
                } else {
                    if (ch >= '0' && ch <= '9') {
                        builder.append((char) ((ch - '0') + 4));
                    } else if (ch >= 'a' && ch <= 'z') {
                        builder.append((char) ((ch - 'a') + 14));
                    } else if (ch < ' ') {
                        builder.append((char) 0);
                        builder.append(ch);
                        return 2;
                    } else if (ch <= '/') {
                        builder.append((char) 1);
                        builder.append((char) (ch - '!'));
                        return 2;
                    } else if (ch <= '@') {
                        builder.append((char) 1);
                        builder.append((char) ((ch - ':') + 15));
                        return 2;
                    } else if (ch >= '[' && ch <= '_') {
                        builder.append((char) 1);
                        builder.append((char) ((ch - '[') + 22));
                        return 2;
                    } else if (ch == '`') {
                        builder.append((char) 2);
                        builder.append((char) (ch - '`'));
                        return 2;
                    } else if (ch <= 'Z') {
                        builder.append((char) 2);
                        builder.append((char) ((ch - 'A') + 1));
                        return 2;
                    } else if (ch <= 127) {
                        builder.append((char) 2);
                        builder.append((char) ((ch - '{') + 27));
                        return 2;
                    } else {
                        builder.append("\u0001\u001e");
                        return encodeChar((char) (ch - 128), builder) + 2;
                    }
                    return 1;
                }
                return 1;
            default:
                if (ch == 13) {
                    builder.append((char) 0);
                } else if (ch != ' ') {
                    if (ch == '*') {
                        builder.append((char) 1);
                    } else if (ch == '>') {
                        builder.append((char) 2);
                    } else if (ch >= '0' && ch <= '9') {
                        builder.append((char) ((ch - '0') + 4));
                    } else if (ch < 'A' || ch > 'Z') {
                        EncodingHelper.throwIllegalChar(ch);
                        throw null;
                    } else {
                        builder.append((char) ((ch - 'A') + 14));
                    }
                } else {
                    builder.append((char) 3);
                }
                return 1;
        }
    }

    @Override
    public final void encode(EncoderContext encoderContext) {
        switch (this.mode) {
            case 1:
                StringBuilder builder = new StringBuilder();
                while (encoderContext.hasMore()) {
                    char currentChar = encoderContext.getCurrentChar();
                    encoderContext.position++;
                    encodeChar(currentChar, builder);
                    if (builder.length() % 3 == 0) {
                        EncodingMode.writeBlock(encoderContext, builder);
                        int position = encoderContext.position;
                        if (EncodingHelper.lookAhead(encoderContext.message, position, getMaxCodewords()) != getMaxCodewords()) {
                            encoderContext.newEncoding = 0;
                            break;
                        }
                    }
                }
                flush(encoderContext, builder);
                return;
            default:
                super.encode(encoderContext);
                return;
        }
    }

    @Override
    public final int getMaxCodewords() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void flush(EncoderContext encoderContext, StringBuilder builder) {
        switch (this.mode) {
            case 1:
                encoderContext.updateSymbolInfo(encoderContext.getCodewordCount());
                int capacity = encoderContext.symbolInfo.capacity - encoderContext.getCodewordCount();
                int length = builder.length();
                encoderContext.position -= length;
                String message = encoderContext.message;
                if (message.length() - encoderContext.skipAtEnd - encoderContext.position > 1 || capacity > 1 || message.length() - encoderContext.skipAtEnd - encoderContext.position != capacity) {
                    encoderContext.writeCodeword('\u00fe');
                }
                if (encoderContext.newEncoding < 0) {
                    encoderContext.newEncoding = 0;
                    return;
                }
                return;
            default:
                super.flush(encoderContext, builder);
                return;
        }
    }
}
