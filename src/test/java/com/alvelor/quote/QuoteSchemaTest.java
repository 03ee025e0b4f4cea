/*
 * Round-trips a Static and a QuoteData filled by fill through bytes and compares each parsed
 * message with the original. fill walks each message's descriptor reflectively and recurses into
 * nested messages, so new fields are covered without editing the test. The field-count check
 * catches a field that is lost or left unset on the wire.
 */
package com.alvelor.quote;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import org.junit.Test;

/** The merged Data.QuoteData and StaticOuterClass.Static keep every field of their schema through the wire. */
public class QuoteSchemaTest {

    /** Sets every field of the message, nested messages included, to a value of its number. */
    private static Message.Builder fill(Message.Builder builder) {
        for (FieldDescriptor field : builder.getDescriptorForType().getFields()) {
            Object value;
            switch (field.getJavaType()) {
                // Values come from the field number: field 4 becomes "v4", and a double numbered
                // 63 becomes 63.5, the two values staticKeepsEveryField checks.
                case STRING: value = "v" + field.getNumber(); break;
                case INT: value = field.getNumber(); break;
                case LONG: value = (long) field.getNumber(); break;
                case DOUBLE: value = field.getNumber() + 0.5; break;
                case ENUM: value = field.getEnumType().getValues().get(0); break;
                case MESSAGE: value = fill(builder.newBuilderForField(field)).build(); break;
                // Any other type, such as bool, float or bytes, fails with the field's name; a
                // schema that adds one needs a new case here.
                default: throw new AssertionError(field.getFullName());
            }
            // A repeated field gets one element, so its count is 1.
            if (field.isRepeated()) {
                builder.addRepeatedField(field, value);
            } else {
                builder.setField(field, value);
            }
        }
        return builder;
    }

    private static void assertRoundTrip(Message message) throws Exception {
        Message parsed = message.getParserForType().parseFrom(message.toByteArray());
        assertEquals(message, parsed);
        // getAllFields lists only fields that are set, so the sizes match only if every declared
        // field came back set.
        assertEquals(message.getDescriptorForType().getFields().size(), parsed.getAllFields().size());
    }

    @Test
    public void staticKeepsEveryField() throws Exception {
        StaticOuterClass.Static data = (StaticOuterClass.Static) fill(StaticOuterClass.Static.newBuilder()).build();
        assertRoundTrip(data);
        assertEquals("v4", data.getInstrumentName());
        assertEquals(63.5, data.getTransactionsMultiplier(), 0);
    }

    @Test
    public void quoteDataKeepsEveryField() throws Exception {
        Data.QuoteData data = (Data.QuoteData) fill(Data.QuoteData.newBuilder()).build();
        assertRoundTrip(data);
        assertEquals(1, data.getBasePriceDataCount());
        // The single element of the repeated instrumentData field, whose number is 103.
        assertEquals("v103", data.getInstrumentData(0));
    }
}
