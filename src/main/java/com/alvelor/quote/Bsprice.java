/*
 * Defines two immutable Protobuf message types in the quote package. BSPrice holds a price with
 * in, out, neutral and total share counts. BSPriceStat holds an average price with tick, volume
 * and the same kinds of share counts. Each message keeps its values in plain fields plus an int
 * bitmask that records which fields are present. Bytes come in through each static PARSER, whose
 * constructor loop reads tag by tag into those fields. Bytes go out through writeTo, and mutable
 * Builder classes hold their own values and bits that buildPartial copies into a new message,
 * while the outer static block builds the descriptors that reflection and getDescriptor use.
 */
package com.alvelor.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Bsprice {
	/**
	 * The private constructor blocks instantiation, since every member of this holder class is
	 * static or a nested type.
	 */
	private Bsprice() {}

	/**
	 * The body is empty because neither message declares extensions, so a registry passed in comes
	 * back unchanged.
	 */
	public static void registerAllExtensions(
	ExtensionRegistry registry) {
	}
	/**
	 * This read-only view is shared by BSPrice and its Builder, so code can read either one
	 * through a single type. Each has-method reports the field's presence bit. Each get-method
	 * returns the stored value, which is 0 when the field is absent, so only the has-method can
	 * tell an absent field from one explicitly set to 0.
	 */
	public interface BSPriceOrBuilder
			extends MessageOrBuilder {

		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		boolean hasTradingDay();
		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		long getTradingDay();

		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		boolean hasTime();
		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		long getTime();

		/**
		 * <code>optional double Price = 3;</code>
		 */
		boolean hasPrice();
		/**
		 * <code>optional double Price = 3;</code>
		 */
		double getPrice();

		/**
		 * <code>optional int64 InShare = 4;</code>
		 */
		boolean hasInShare();
		/**
		 * <code>optional int64 InShare = 4;</code>
		 */
		long getInShare();

		/**
		 * <code>optional int64 OutShare = 5;</code>
		 */
		boolean hasOutShare();
		/**
		 * <code>optional int64 OutShare = 5;</code>
		 */
		long getOutShare();

		/**
		 * <code>optional int64 NeutralShare = 6;</code>
		 */
		boolean hasNeutralShare();
		/**
		 * <code>optional int64 NeutralShare = 6;</code>
		 */
		long getNeutralShare();

		/**
		 * <code>optional int64 TotalShare = 7;</code>
		 */
		boolean hasTotalShare();
		/**
		 * <code>optional int64 TotalShare = 7;</code>
		 */
		long getTotalShare();
	}
	/**
	 * Protobuf type {@code quote.BSPrice}
	 */
	public  static final class BSPrice extends
			GeneratedMessage implements
			BSPriceOrBuilder {
		// Use BSPrice.newBuilder() to construct.
		private BSPrice(GeneratedMessage.Builder<?> builder) {
			// Only Builder.buildPartial uses this constructor. The unknown fields are taken from
			// the builder so that the built message carries whatever the builder merged in.
			// buildPartial then fills in the value fields and the presence bits itself.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * This constructor is used only for the shared default instance. It skips field setup and
		 * gives the instance an empty unknown-field set; the class's static block then calls
		 * initFields on the result.
		 */
		private BSPrice(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

		/**
		 * The shared empty message has every presence bit clear and every value at zero.
		 * Builder.mergeFrom compares against it by identity, so merging it is a no-op.
		 */
		private static final BSPrice defaultInstance;
		public static BSPrice getDefaultInstance() {
			return defaultInstance;
		}

		/**
		 * Returns the same shared default as the static accessor, for callers that only hold an
		 * instance.
		 */
		public BSPrice getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Holds tags read from the wire that the parsing switch did not claim. writeTo emits them
		 * after the known fields, so a parse-then-write round trip keeps data this class has no
		 * field for.
		 */
		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet
		getUnknownFields() {
			return this.unknownFields;
		}
		/**
		 * PARSER reaches this constructor and no other caller does. It loops over tags until
		 * readTag returns 0 (end of input) or parseUnknownField returns false, which marks the end
		 * of an enclosing group. Each recognised tag sets its presence bit and overwrites the
		 * value, so if the same field number appears twice, the last value read wins.
		 */
		private BSPrice(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Every value is zeroed before reading, so any field missing from the input reads as 0
			// and its presence bit stays clear.
			initFields();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// A tag packs the field number and wire type as (number << 3) | type. For
					// example, field 1 as a varint gives 1<<3|0 = 8, and field 3 as a fixed 64-bit
					// value gives 3<<3|1 = 25; those are the case labels below.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Any other tag goes into the unknown-field set rather than a typed field.
						// This includes a known field number arriving with a different wire type:
						// field 1 sent as fixed 64-bit is tag 9, which no case matches.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							tradingDay_ = input.readInt64();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							time_ = input.readInt64();
							break;
						}
						// Price is a double and travels as fixed 64 bits, which is why its tag is
						// 25 and not 24, and why it is read with readDouble.
						case 25: {
							bitField0_ |= 0x00000004;
							price_ = input.readDouble();
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							inShare_ = input.readInt64();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							outShare_ = input.readInt64();
							break;
						}
						case 48: {
							bitField0_ |= 0x00000020;
							neutralShare_ = input.readInt64();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000040;
							totalShare_ = input.readInt64();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly parsed message is attached to the exception, so a caller such as
				// Builder.mergeFrom can still merge the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O errors are rewrapped, so that parsePartialFrom only ever surfaces
				// InvalidProtocolBufferException, again with the partial message attached.
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// This runs in finally so that even a message abandoned mid-parse ends up with a
				// built unknown-field set in its final field.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		/**
		 * Returns the message descriptor that the outer static block took from the file
		 * descriptor.
		 */
		public static final Descriptors.Descriptor
		getDescriptor() {
			return internal_static_quote_BSPrice_descriptor;
		}

		/**
		 * Gives reflection-based access, such as the generic merge in the superclass, its table.
		 * ensureFieldAccessorsInitialized binds the table's field names to this class's and the
		 * Builder's methods on first use.
		 */
		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return internal_static_quote_BSPrice_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							BSPrice.class, BSPrice.Builder.class);
		}

		/**
		 * This is the single byte-level entry point for BSPrice. parsePartialFrom builds directly
		 * through the parsing constructor, and the inherited parseFrom and parseDelimitedFrom
		 * variants of AbstractParser all route through it.
		 */
		public static Parser<BSPrice> PARSER =
				new AbstractParser<BSPrice>() {
					public BSPrice parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
						return new BSPrice(input, extensionRegistry);
					}
				};

		@Override
		public Parser<BSPrice> getParserForType() {
			return PARSER;
		}

		/**
		 * Holds the presence bits for this message. Bit 0x01 is TradingDay, and each following
		 * field number takes the next bit up to 0x40 for TotalShare. Only the parsing constructor
		 * and Builder.buildPartial write this field.
		 */
		private int bitField0_;
		// optional int64 TradingDay = 1;
		public static final int TRADINGDAY_FIELD_NUMBER = 1;
		private long tradingDay_;
		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		public boolean hasTradingDay() {
			// The bit is set whenever the field was read or set, even to 0, so this is the only
			// way to tell an explicit 0 from an absent field.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		public long getTradingDay() {
			return tradingDay_;
		}

		// optional int64 Time = 2;
		public static final int TIME_FIELD_NUMBER = 2;
		private long time_;
		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		public boolean hasTime() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		public long getTime() {
			return time_;
		}

		// optional double Price = 3;
		public static final int PRICE_FIELD_NUMBER = 3;
		private double price_;
		/**
		 * <code>optional double Price = 3;</code>
		 */
		public boolean hasPrice() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional double Price = 3;</code>
		 */
		public double getPrice() {
			return price_;
		}

		// optional int64 InShare = 4;
		public static final int INSHARE_FIELD_NUMBER = 4;
		private long inShare_;
		/**
		 * <code>optional int64 InShare = 4;</code>
		 */
		public boolean hasInShare() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional int64 InShare = 4;</code>
		 */
		public long getInShare() {
			return inShare_;
		}

		// optional int64 OutShare = 5;
		public static final int OUTSHARE_FIELD_NUMBER = 5;
		private long outShare_;
		/**
		 * <code>optional int64 OutShare = 5;</code>
		 */
		public boolean hasOutShare() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional int64 OutShare = 5;</code>
		 */
		public long getOutShare() {
			return outShare_;
		}

		// optional int64 NeutralShare = 6;
		public static final int NEUTRALSHARE_FIELD_NUMBER = 6;
		private long neutralShare_;
		/**
		 * <code>optional int64 NeutralShare = 6;</code>
		 */
		public boolean hasNeutralShare() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional int64 NeutralShare = 6;</code>
		 */
		public long getNeutralShare() {
			return neutralShare_;
		}

		// optional int64 TotalShare = 7;
		public static final int TOTALSHARE_FIELD_NUMBER = 7;
		private long totalShare_;
		/**
		 * <code>optional int64 TotalShare = 7;</code>
		 */
		public boolean hasTotalShare() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional int64 TotalShare = 7;</code>
		 */
		public long getTotalShare() {
			return totalShare_;
		}

		/**
		 * Sets every value to its zero default. Presence bits are not touched, so after this call
		 * every field reads as 0 and reports absent.
		 */
		private void initFields() {
			tradingDay_ = 0L;
			time_ = 0L;
			price_ = 0D;
			inShare_ = 0L;
			outShare_ = 0L;
			neutralShare_ = 0L;
			totalShare_ = 0L;
		}
		/**
		 * The memo uses -1 for not yet computed, 1 for true and 0 for false. No shown path stores
		 * 0, and BSPrice has no required fields, so the check settles on true the first time it
		 * runs.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the fields in field-number order, each only when its presence bit is set, and
		 * then the unknown fields. getSerializedSize runs first so the size is computed and
		 * cached; its returned value is not used here.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, tradingDay_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, time_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeDouble(3, price_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt64(4, inShare_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt64(5, outShare_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeInt64(6, neutralShare_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt64(7, totalShare_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * A value of -1 means the size has not been computed yet. Caching holds because a
		 * message's fields do not change once buildPartial or the parser has returned it.
		 */
		private int memoizedSerializedSize = -1;
		/**
		 * Sums tag and value sizes for each present field. For example, with only TradingDay = 5
		 * the size is 1 tag byte plus a 1-byte varint, giving 2. Adding Price adds 1 tag byte plus
		 * 8 fixed bytes, giving 11. A negative int64 always takes a 10-byte varint, so a negative
		 * Time costs 11 bytes on its own.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt64Size(1, tradingDay_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeInt64Size(2, time_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeDoubleSize(3, price_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeInt64Size(4, inShare_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.computeInt64Size(5, outShare_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
						.computeInt64Size(6, neutralShare_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeInt64Size(7, totalShare_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Java serialization gets whatever replacement object the superclass provides, instead of
		 * this object's fields.
		 */
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Every parseFrom overload only delegates to PARSER with the matching input type, with or
		 * without an extension registry.
		 */
		public static BSPrice parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static BSPrice parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static BSPrice parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static BSPrice parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static BSPrice parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static BSPrice parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * The delimited variants read a varint length prefix and then exactly that many bytes, so
		 * several messages can be read one after another from the same stream.
		 */
		public static BSPrice parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static BSPrice parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static BSPrice parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static BSPrice parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * The prototype is merged rather than copied wholesale, so only its present fields and its
		 * unknown fields reach the new builder.
		 */
		public static Builder newBuilder(BSPrice prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * Makes a builder tied to a parent builder. onChanged calls in the setters then notify
		 * that parent when this message is edited as part of an enclosing builder.
		 */
		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Protobuf type {@code quote.BSPrice}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements BSPriceOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				// Returns the same descriptor as the message class, so the builder and the message
				// describe identical fields.
				return internal_static_quote_BSPrice_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return internal_static_quote_BSPrice_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								BSPrice.class, BSPrice.Builder.class);
			}

			/**
			 * Builders are created only through create or the parent constructor, and both run the
			 * same initialisation hook.
			 */
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/**
			 * The body is empty whichever way the flag is set, because neither message has
			 * message-typed fields that would need nested field builders.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every value to 0 and clears its bit, and super.clear resets the inherited
			 * state such as unknown fields. The next buildPartial then yields a message with no
			 * fields present.
			 */
			public Builder clear() {
				super.clear();
				tradingDay_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				time_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				price_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000004);
				inShare_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000008);
				outShare_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000010);
				neutralShare_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000020);
				totalShare_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000040);
				return this;
			}

			public Builder clone() {
				// Takes a snapshot through buildPartial and merges it into a fresh builder. Only
				// fields with set bits are copied, and the values of the other fields are already
				// 0 in both builders.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return internal_static_quote_BSPrice_descriptor;
			}

			public BSPrice getDefaultInstanceForType() {
				return BSPrice.getDefaultInstance();
			}

			/**
			 * Throws only when the built message reports itself uninitialised. For these
			 * all-optional fields isInitialized returns true, so build and buildPartial give the
			 * same result.
			 */
			public BSPrice build() {
				BSPrice result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value and only the presence bits that are set. For example, builder
			 * bits 0x05 (TradingDay and Price) give the result bits 0x05. Because to_bitField0_
			 * starts at 0, the message never gains a bit the builder did not have. onBuilt tells
			 * the superclass that a message was produced.
			 */
			public BSPrice buildPartial() {
				BSPrice result = new BSPrice(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.tradingDay_ = tradingDay_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.time_ = time_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.price_ = price_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.inShare_ = inShare_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.outShare_ = outShare_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.neutralShare_ = neutralShare_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.totalShare_ = totalShare_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * A BSPrice goes to the typed merge below. Any other Message goes to the superclass's
			 * reflective merge, which works field by field through the descriptors.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof BSPrice) {
					return mergeFrom((BSPrice)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Fields present in other overwrite this builder's values. Fields absent in other
			 * leave this builder's values as they are, and unknown fields are merged in. The
			 * identity check skips all work when merging the shared default instance.
			 */
			public Builder mergeFrom(BSPrice other) {
				if (other == BSPrice.getDefaultInstance()) return this;
				if (other.hasTradingDay()) {
					setTradingDay(other.getTradingDay());
				}
				if (other.hasTime()) {
					setTime(other.getTime());
				}
				if (other.hasPrice()) {
					setPrice(other.getPrice());
				}
				if (other.hasInShare()) {
					setInShare(other.getInShare());
				}
				if (other.hasOutShare()) {
					setOutShare(other.getOutShare());
				}
				if (other.hasNeutralShare()) {
					setNeutralShare(other.getNeutralShare());
				}
				if (other.hasTotalShare()) {
					setTotalShare(other.getTotalShare());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Always true, because the message has no required fields to check.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message and merges it. If parsing fails, the partial message from the
			 * exception is still merged in the finally block before the exception continues, so
			 * this builder keeps every field read before the error.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				BSPrice parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (BSPrice) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * The builder's own presence bits use the same bit layout as the message's bitField0_;
			 * buildPartial copies them one bit at a time.
			 */
			private int bitField0_;

			// optional int64 TradingDay = 1;
			private long tradingDay_ ;
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public boolean hasTradingDay() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public long getTradingDay() {
				return tradingDay_;
			}
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public Builder setTradingDay(long value) {
				// Sets the presence bit along with the value, so even setTradingDay(0) makes the
				// field present and written. onChanged notifies a parent builder, if there is one.
				bitField0_ |= 0x00000001;
				tradingDay_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public Builder clearTradingDay() {
				// Clears the bit and zeroes the value, so a later buildPartial copies 0 and marks
				// the field absent.
				bitField0_ = (bitField0_ & ~0x00000001);
				tradingDay_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 Time = 2;
			private long time_ ;
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public boolean hasTime() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public long getTime() {
				return time_;
			}
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public Builder setTime(long value) {
				bitField0_ |= 0x00000002;
				time_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public Builder clearTime() {
				bitField0_ = (bitField0_ & ~0x00000002);
				time_ = 0L;
				onChanged();
				return this;
			}

			// optional double Price = 3;
			private double price_ ;
			/**
			 * <code>optional double Price = 3;</code>
			 */
			public boolean hasPrice() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional double Price = 3;</code>
			 */
			public double getPrice() {
				return price_;
			}
			/**
			 * <code>optional double Price = 3;</code>
			 */
			public Builder setPrice(double value) {
				// Setting a price of 0.0 still marks Price present, so writeTo will emit its 9
				// bytes.
				bitField0_ |= 0x00000004;
				price_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional double Price = 3;</code>
			 */
			public Builder clearPrice() {
				bitField0_ = (bitField0_ & ~0x00000004);
				price_ = 0D;
				onChanged();
				return this;
			}

			// optional int64 InShare = 4;
			private long inShare_ ;
			/**
			 * <code>optional int64 InShare = 4;</code>
			 */
			public boolean hasInShare() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			/**
			 * <code>optional int64 InShare = 4;</code>
			 */
			public long getInShare() {
				return inShare_;
			}
			/**
			 * <code>optional int64 InShare = 4;</code>
			 */
			public Builder setInShare(long value) {
				bitField0_ |= 0x00000008;
				inShare_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 InShare = 4;</code>
			 */
			public Builder clearInShare() {
				bitField0_ = (bitField0_ & ~0x00000008);
				inShare_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 OutShare = 5;
			private long outShare_ ;
			/**
			 * <code>optional int64 OutShare = 5;</code>
			 */
			public boolean hasOutShare() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			/**
			 * <code>optional int64 OutShare = 5;</code>
			 */
			public long getOutShare() {
				return outShare_;
			}
			/**
			 * <code>optional int64 OutShare = 5;</code>
			 */
			public Builder setOutShare(long value) {
				bitField0_ |= 0x00000010;
				outShare_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 OutShare = 5;</code>
			 */
			public Builder clearOutShare() {
				bitField0_ = (bitField0_ & ~0x00000010);
				outShare_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 NeutralShare = 6;
			private long neutralShare_ ;
			/**
			 * <code>optional int64 NeutralShare = 6;</code>
			 */
			public boolean hasNeutralShare() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			/**
			 * <code>optional int64 NeutralShare = 6;</code>
			 */
			public long getNeutralShare() {
				return neutralShare_;
			}
			/**
			 * <code>optional int64 NeutralShare = 6;</code>
			 */
			public Builder setNeutralShare(long value) {
				bitField0_ |= 0x00000020;
				neutralShare_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 NeutralShare = 6;</code>
			 */
			public Builder clearNeutralShare() {
				bitField0_ = (bitField0_ & ~0x00000020);
				neutralShare_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 TotalShare = 7;
			private long totalShare_ ;
			/**
			 * <code>optional int64 TotalShare = 7;</code>
			 */
			public boolean hasTotalShare() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			/**
			 * <code>optional int64 TotalShare = 7;</code>
			 */
			public long getTotalShare() {
				return totalShare_;
			}
			/**
			 * <code>optional int64 TotalShare = 7;</code>
			 */
			public Builder setTotalShare(long value) {
				// TotalShare uses the highest bit in BSPrice, 0x40. A new field added here would
				// take 0x80.
				bitField0_ |= 0x00000040;
				totalShare_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 TotalShare = 7;</code>
			 */
			public Builder clearTotalShare() {
				bitField0_ = (bitField0_ & ~0x00000040);
				totalShare_ = 0L;
				onChanged();
				return this;
			}
		}

		static {
			// Builds the shared default once, when the class is loaded, through the no-init
			// constructor, and zeroes its values. Its bitField0_ stays 0, so every field reports
			// absent.
			defaultInstance = new BSPrice(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * This is the read-only view shared by BSPriceStat and its Builder. It has eight fields;
	 * InShare, OutShare and NeutralShare have field numbers 6 to 8 here, unlike BSPrice, so the
	 * two messages' bytes are not interchangeable.
	 */
	public interface BSPriceStatOrBuilder
			extends MessageOrBuilder {

		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		boolean hasTradingDay();
		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		long getTradingDay();

		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		boolean hasTime();
		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		long getTime();

		/**
		 * <code>optional double AvgPrice = 3;</code>
		 */
		boolean hasAvgPrice();
		/**
		 * <code>optional double AvgPrice = 3;</code>
		 */
		double getAvgPrice();

		/**
		 * <code>optional int64 TotalTick = 4;</code>
		 */
		boolean hasTotalTick();
		/**
		 * <code>optional int64 TotalTick = 4;</code>
		 */
		long getTotalTick();

		/**
		 * <code>optional int64 TotalVolume = 5;</code>
		 */
		boolean hasTotalVolume();
		/**
		 * <code>optional int64 TotalVolume = 5;</code>
		 */
		long getTotalVolume();

		/**
		 * <code>optional int64 InShare = 6;</code>
		 */
		boolean hasInShare();
		/**
		 * <code>optional int64 InShare = 6;</code>
		 */
		long getInShare();

		/**
		 * <code>optional int64 OutShare = 7;</code>
		 */
		boolean hasOutShare();
		/**
		 * <code>optional int64 OutShare = 7;</code>
		 */
		long getOutShare();

		/**
		 * <code>optional int64 NeutralShare = 8;</code>
		 */
		boolean hasNeutralShare();
		/**
		 * <code>optional int64 NeutralShare = 8;</code>
		 */
		long getNeutralShare();
	}
	/**
	 * Protobuf type {@code quote.BSPriceStat}
	 */
	public  static final class BSPriceStat extends
			GeneratedMessage implements
			BSPriceStatOrBuilder {
		// Use BSPriceStat.newBuilder() to construct.
		private BSPriceStat(GeneratedMessage.Builder<?> builder) {
			// Only BSPriceStat.Builder.buildPartial calls this constructor. It takes the unknown
			// fields from the builder, and buildPartial fills in the values and bits afterwards.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Used only to make the default instance. The class's static block zeroes its values
		 * afterwards.
		 */
		private BSPriceStat(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

		private static final BSPriceStat defaultInstance;
		public static BSPriceStat getDefaultInstance() {
			return defaultInstance;
		}

		public BSPriceStat getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet
		getUnknownFields() {
			return this.unknownFields;
		}
		/**
		 * This constructor reads the same tag loop as BSPrice, but with eight field cases. It
		 * stops at tag 0 or at an end-group tag, and a repeated field number keeps the last value
		 * read.
		 */
		private BSPriceStat(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// Tags follow (number << 3) | type, so field 8 as a varint gives 8<<3|0 = 64
					// for NeutralShare, and AvgPrice, field 3 fixed 64-bit, gives 25.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// An unexpected tag, or a known number with a mismatched wire type, is
						// kept as an unknown field so writeTo can re-emit it.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							tradingDay_ = input.readInt64();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							time_ = input.readInt64();
							break;
						}
						case 25: {
							bitField0_ |= 0x00000004;
							avgPrice_ = input.readDouble();
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							totalTick_ = input.readInt64();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							totalVolume_ = input.readInt64();
							break;
						}
						case 48: {
							bitField0_ |= 0x00000020;
							inShare_ = input.readInt64();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000040;
							outShare_ = input.readInt64();
							break;
						}
						// NeutralShare is the eighth field, so it uses bit 0x80, the last bit of
						// the low byte of bitField0_.
						case 64: {
							bitField0_ |= 0x00000080;
							neutralShare_ = input.readInt64();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial message rides along on the exception, so Builder.mergeFrom can keep
				// the fields already read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// This runs even when parsing fails, so the final unknown-field set is always
				// assigned.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			return internal_static_quote_BSPriceStat_descriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return internal_static_quote_BSPriceStat_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							BSPriceStat.class, BSPriceStat.Builder.class);
		}

		/**
		 * This is the byte-level entry point for BSPriceStat. Every static parse method delegates
		 * here, and parsePartialFrom constructs through the parsing constructor.
		 */
		public static Parser<BSPriceStat> PARSER =
				new AbstractParser<BSPriceStat>() {
					public BSPriceStat parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
						return new BSPriceStat(input, extensionRegistry);
					}
				};

		@Override
		public Parser<BSPriceStat> getParserForType() {
			return PARSER;
		}

		/**
		 * Holds presence bits 0x01 through 0x80, one per field number 1 to 8, in field-number
		 * order.
		 */
		private int bitField0_;
		// optional int64 TradingDay = 1;
		public static final int TRADINGDAY_FIELD_NUMBER = 1;
		private long tradingDay_;
		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		public boolean hasTradingDay() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional int64 TradingDay = 1;</code>
		 */
		public long getTradingDay() {
			return tradingDay_;
		}

		// optional int64 Time = 2;
		public static final int TIME_FIELD_NUMBER = 2;
		private long time_;
		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		public boolean hasTime() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int64 Time = 2;</code>
		 */
		public long getTime() {
			return time_;
		}

		// optional double AvgPrice = 3;
		public static final int AVGPRICE_FIELD_NUMBER = 3;
		private double avgPrice_;
		/**
		 * <code>optional double AvgPrice = 3;</code>
		 */
		public boolean hasAvgPrice() {
			// AvgPrice can legitimately be 0.0, so this bit is what tells a stored zero from a
			// missing value.
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional double AvgPrice = 3;</code>
		 */
		public double getAvgPrice() {
			return avgPrice_;
		}

		// optional int64 TotalTick = 4;
		public static final int TOTALTICK_FIELD_NUMBER = 4;
		private long totalTick_;
		/**
		 * <code>optional int64 TotalTick = 4;</code>
		 */
		public boolean hasTotalTick() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional int64 TotalTick = 4;</code>
		 */
		public long getTotalTick() {
			return totalTick_;
		}

		// optional int64 TotalVolume = 5;
		public static final int TOTALVOLUME_FIELD_NUMBER = 5;
		private long totalVolume_;
		/**
		 * <code>optional int64 TotalVolume = 5;</code>
		 */
		public boolean hasTotalVolume() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional int64 TotalVolume = 5;</code>
		 */
		public long getTotalVolume() {
			return totalVolume_;
		}

		// optional int64 InShare = 6;
		public static final int INSHARE_FIELD_NUMBER = 6;
		private long inShare_;
		/**
		 * <code>optional int64 InShare = 6;</code>
		 */
		public boolean hasInShare() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional int64 InShare = 6;</code>
		 */
		public long getInShare() {
			return inShare_;
		}

		// optional int64 OutShare = 7;
		public static final int OUTSHARE_FIELD_NUMBER = 7;
		private long outShare_;
		/**
		 * <code>optional int64 OutShare = 7;</code>
		 */
		public boolean hasOutShare() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional int64 OutShare = 7;</code>
		 */
		public long getOutShare() {
			return outShare_;
		}

		// optional int64 NeutralShare = 8;
		public static final int NEUTRALSHARE_FIELD_NUMBER = 8;
		private long neutralShare_;
		/**
		 * <code>optional int64 NeutralShare = 8;</code>
		 */
		public boolean hasNeutralShare() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		/**
		 * <code>optional int64 NeutralShare = 8;</code>
		 */
		public long getNeutralShare() {
			return neutralShare_;
		}

		/**
		 * Zeroes every value without touching the presence bits, so all fields read 0 and report
		 * absent.
		 */
		private void initFields() {
			tradingDay_ = 0L;
			time_ = 0L;
			avgPrice_ = 0D;
			totalTick_ = 0L;
			totalVolume_ = 0L;
			inShare_ = 0L;
			outShare_ = 0L;
			neutralShare_ = 0L;
		}
		/**
		 * -1 means not yet checked. The check sets 1 on first use, and no shown path stores 0.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in order from 1 to 8, then the unknown fields. The leading
		 * getSerializedSize call fills the size cache.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, tradingDay_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, time_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeDouble(3, avgPrice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt64(4, totalTick_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt64(5, totalVolume_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeInt64(6, inShare_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt64(7, outShare_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeInt64(8, neutralShare_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Adds tag plus value bytes for each present field. For example, TotalTick = 300 costs 1
		 * tag byte plus a 2-byte varint, giving 3; with AvgPrice also present, the total becomes 3
		 * + 9 = 12. The result is cached in memoizedSerializedSize.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt64Size(1, tradingDay_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeInt64Size(2, time_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeDoubleSize(3, avgPrice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeInt64Size(4, totalTick_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.computeInt64Size(5, totalVolume_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
						.computeInt64Size(6, inShare_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeInt64Size(7, outShare_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream
						.computeInt64Size(8, neutralShare_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Java serialization uses the superclass's replacement object rather than this class's
		 * fields.
		 */
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		public static BSPriceStat parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static BSPriceStat parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static BSPriceStat parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static BSPriceStat parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static BSPriceStat parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static BSPriceStat parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Reads a varint length prefix before the message bytes, which allows consecutive
		 * BSPriceStat records on one stream.
		 */
		public static BSPriceStat parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static BSPriceStat parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static BSPriceStat parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static BSPriceStat parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * Only the prototype's present fields and unknown fields are copied into the fresh
		 * builder.
		 */
		public static Builder newBuilder(BSPriceStat prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * The parent-linked builder lets onChanged propagate edits to an enclosing builder.
		 */
		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Protobuf type {@code quote.BSPriceStat}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements BSPriceStatOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return internal_static_quote_BSPriceStat_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return internal_static_quote_BSPriceStat_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								BSPriceStat.class, BSPriceStat.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/**
			 * This does nothing in either case, since no field of this message is itself a
			 * message.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Zeroes all eight values and clears bits 0x01 through 0x80 after the superclass
			 * reset.
			 */
			public Builder clear() {
				super.clear();
				tradingDay_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				time_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				avgPrice_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000004);
				totalTick_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000008);
				totalVolume_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000010);
				inShare_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000020);
				outShare_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000040);
				neutralShare_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000080);
				return this;
			}

			/**
			 * Copies through buildPartial plus mergeFrom, so the clone has exactly the set bits
			 * and their values.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return internal_static_quote_BSPriceStat_descriptor;
			}

			public BSPriceStat getDefaultInstanceForType() {
				return BSPriceStat.getDefaultInstance();
			}

			/**
			 * The isInitialized check cannot fail here, because BSPriceStat's Builder and message
			 * both report true with no required fields.
			 */
			public BSPriceStat build() {
				BSPriceStat result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies all eight values and only the set bits; for example, builder bits 0x88
			 * (TotalTick and NeutralShare) give the message the bits 0x88.
			 */
			public BSPriceStat buildPartial() {
				BSPriceStat result = new BSPriceStat(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.tradingDay_ = tradingDay_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.time_ = time_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.avgPrice_ = avgPrice_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.totalTick_ = totalTick_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.totalVolume_ = totalVolume_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.inShare_ = inShare_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.outShare_ = outShare_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.neutralShare_ = neutralShare_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * A BSPriceStat is merged field by field; any other message type falls back to the
			 * superclass's descriptor-driven merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof BSPriceStat) {
					return mergeFrom((BSPriceStat)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only present fields of other overwrite this builder, and absent ones leave existing
			 * values alone. Merging the default instance returns immediately.
			 */
			public Builder mergeFrom(BSPriceStat other) {
				if (other == BSPriceStat.getDefaultInstance()) return this;
				if (other.hasTradingDay()) {
					setTradingDay(other.getTradingDay());
				}
				if (other.hasTime()) {
					setTime(other.getTime());
				}
				if (other.hasAvgPrice()) {
					setAvgPrice(other.getAvgPrice());
				}
				if (other.hasTotalTick()) {
					setTotalTick(other.getTotalTick());
				}
				if (other.hasTotalVolume()) {
					setTotalVolume(other.getTotalVolume());
				}
				if (other.hasInShare()) {
					setInShare(other.getInShare());
				}
				if (other.hasOutShare()) {
					setOutShare(other.getOutShare());
				}
				if (other.hasNeutralShare()) {
					setNeutralShare(other.getNeutralShare());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Whatever was parsed before a failure is merged in the finally block, and then the
			 * exception propagates to the caller.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				BSPriceStat parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (BSPriceStat) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Uses the same bit layout as the message's presence bits, from 0x01 for TradingDay to
			 * 0x80 for NeutralShare.
			 */
			private int bitField0_;

			// optional int64 TradingDay = 1;
			private long tradingDay_ ;
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public boolean hasTradingDay() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public long getTradingDay() {
				return tradingDay_;
			}
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public Builder setTradingDay(long value) {
				bitField0_ |= 0x00000001;
				tradingDay_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 TradingDay = 1;</code>
			 */
			public Builder clearTradingDay() {
				bitField0_ = (bitField0_ & ~0x00000001);
				tradingDay_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 Time = 2;
			private long time_ ;
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public boolean hasTime() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public long getTime() {
				return time_;
			}
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public Builder setTime(long value) {
				bitField0_ |= 0x00000002;
				time_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 Time = 2;</code>
			 */
			public Builder clearTime() {
				bitField0_ = (bitField0_ & ~0x00000002);
				time_ = 0L;
				onChanged();
				return this;
			}

			// optional double AvgPrice = 3;
			private double avgPrice_ ;
			/**
			 * <code>optional double AvgPrice = 3;</code>
			 */
			public boolean hasAvgPrice() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional double AvgPrice = 3;</code>
			 */
			public double getAvgPrice() {
				return avgPrice_;
			}
			/**
			 * <code>optional double AvgPrice = 3;</code>
			 */
			public Builder setAvgPrice(double value) {
				// Records presence along with the value, so an average of 0.0 is still written by
				// writeTo.
				bitField0_ |= 0x00000004;
				avgPrice_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional double AvgPrice = 3;</code>
			 */
			public Builder clearAvgPrice() {
				bitField0_ = (bitField0_ & ~0x00000004);
				avgPrice_ = 0D;
				onChanged();
				return this;
			}

			// optional int64 TotalTick = 4;
			private long totalTick_ ;
			/**
			 * <code>optional int64 TotalTick = 4;</code>
			 */
			public boolean hasTotalTick() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			/**
			 * <code>optional int64 TotalTick = 4;</code>
			 */
			public long getTotalTick() {
				return totalTick_;
			}
			/**
			 * <code>optional int64 TotalTick = 4;</code>
			 */
			public Builder setTotalTick(long value) {
				bitField0_ |= 0x00000008;
				totalTick_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 TotalTick = 4;</code>
			 */
			public Builder clearTotalTick() {
				bitField0_ = (bitField0_ & ~0x00000008);
				totalTick_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 TotalVolume = 5;
			private long totalVolume_ ;
			/**
			 * <code>optional int64 TotalVolume = 5;</code>
			 */
			public boolean hasTotalVolume() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			/**
			 * <code>optional int64 TotalVolume = 5;</code>
			 */
			public long getTotalVolume() {
				return totalVolume_;
			}
			/**
			 * <code>optional int64 TotalVolume = 5;</code>
			 */
			public Builder setTotalVolume(long value) {
				bitField0_ |= 0x00000010;
				totalVolume_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 TotalVolume = 5;</code>
			 */
			public Builder clearTotalVolume() {
				bitField0_ = (bitField0_ & ~0x00000010);
				totalVolume_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 InShare = 6;
			private long inShare_ ;
			/**
			 * <code>optional int64 InShare = 6;</code>
			 */
			public boolean hasInShare() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			/**
			 * <code>optional int64 InShare = 6;</code>
			 */
			public long getInShare() {
				return inShare_;
			}
			/**
			 * <code>optional int64 InShare = 6;</code>
			 */
			public Builder setInShare(long value) {
				bitField0_ |= 0x00000020;
				inShare_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 InShare = 6;</code>
			 */
			public Builder clearInShare() {
				bitField0_ = (bitField0_ & ~0x00000020);
				inShare_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 OutShare = 7;
			private long outShare_ ;
			/**
			 * <code>optional int64 OutShare = 7;</code>
			 */
			public boolean hasOutShare() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			/**
			 * <code>optional int64 OutShare = 7;</code>
			 */
			public long getOutShare() {
				return outShare_;
			}
			/**
			 * <code>optional int64 OutShare = 7;</code>
			 */
			public Builder setOutShare(long value) {
				bitField0_ |= 0x00000040;
				outShare_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 OutShare = 7;</code>
			 */
			public Builder clearOutShare() {
				bitField0_ = (bitField0_ & ~0x00000040);
				outShare_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 NeutralShare = 8;
			private long neutralShare_ ;
			/**
			 * <code>optional int64 NeutralShare = 8;</code>
			 */
			public boolean hasNeutralShare() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			/**
			 * <code>optional int64 NeutralShare = 8;</code>
			 */
			public long getNeutralShare() {
				return neutralShare_;
			}
			/**
			 * <code>optional int64 NeutralShare = 8;</code>
			 */
			public Builder setNeutralShare(long value) {
				// Sets bit 0x80. A ninth field would need bit 0x100, which still fits in this int.
				bitField0_ |= 0x00000080;
				neutralShare_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int64 NeutralShare = 8;</code>
			 */
			public Builder clearNeutralShare() {
				bitField0_ = (bitField0_ & ~0x00000080);
				neutralShare_ = 0L;
				onChanged();
				return this;
			}
		}

		static {
			// The default instance is built once at class load, with all values zeroed and no
			// presence bits.
			defaultInstance = new BSPriceStat(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * The descriptor fields are assigned once in the outer static block and read by both message
	 * classes and their builders.
	 */
	private static final Descriptors.Descriptor
			internal_static_quote_BSPrice_descriptor;
	/**
	 * The accessor table is created in the static block, and its method bindings are filled in
	 * lazily by ensureFieldAccessorsInitialized.
	 */
	private static
	GeneratedMessage.FieldAccessorTable internal_static_quote_BSPrice_fieldAccessorTable;
	private static final Descriptors.Descriptor
			internal_static_quote_BSPriceStat_descriptor;
	private static
	GeneratedMessage.FieldAccessorTable internal_static_quote_BSPriceStat_fieldAccessorTable;

	/**
	 * Returns the file-level descriptor that the assigner stored during static initialisation.
	 */
	public static Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	private static Descriptors.FileDescriptor
			descriptor;
	static {
		// Holds the serialized file descriptor for both messages, split across string literals
		// that are joined at compile time. It is handed to the Protobuf library exactly as written
		// and must not be edited by hand.
		String[] descriptorData = {
				"\n\023quote/bsprice.proto\022\005quote\"\207\001\n\007BSPrice" +
						"\022\022\n\nTradingDay\030\001 \001(\003\022\014\n\004Time\030\002 \001(\003\022\r\n\005P" +
						"rice\030\003 \001(\001\022\017\n\007InShare\030\004 \001(\003\022\020\n\010OutShare" +
						"\030\005 \001(\003\022\024\n\014NeutralShare\030\006 \001(\003\022\022\n\nTotalShar" +
						"e\030\007 \001(\003\"\242\001\n\013BSPriceStat\022\022\n\nTradingDay\030\001 " +
						"\001(\003\022\014\n\004Time\030\002 \001(\003\022\020\n\010AvgPrice\030\003 \001(\001\022\021\n\tT" +
						"otalTick\030\004 \001(\003\022\023\n\013TotalVolume\030\005 \001(\003\022\017\n\007I" +
						"nShare\030\006 \001(\003\022\020\n\010OutShare\030\007 \001(\003\022\024\n\014Neutral" +
						"Share\030\010 \001(\003B\017\n\rcom.yry.quote"
		};
		// The library calls this once the root descriptor is built. It stores the root, and
		// returns null because there are no extensions to register.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					public ExtensionRegistry assignDescriptors(
							Descriptors.FileDescriptor root) {
						descriptor = root;
						return null;
					}
				};
		// The empty array means the descriptor depends on no other files.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {
						}, assigner);
		// The first message type in the file descriptor serves as BSPrice's descriptor; the index
		// order must match the message order in the data.
		internal_static_quote_BSPrice_descriptor =
				getDescriptor().getMessageTypes().get(0);
		// Reflection finds methods by these names with prefixes such as get, has and set added, so
		// each name and its position must match the descriptor's fields and the accessor methods
		// in BSPrice.
		internal_static_quote_BSPrice_fieldAccessorTable = new
				GeneratedMessage.FieldAccessorTable(
				internal_static_quote_BSPrice_descriptor,
				new String[] { "TradingDay", "Time", "Price", "InShare", "OutShare", "NeutralShare", "TotalShare", });
		// The second message type serves as BSPriceStat's descriptor.
		internal_static_quote_BSPriceStat_descriptor =
				getDescriptor().getMessageTypes().get(1);
		// These eight names map, in field-number order, onto BSPriceStat's getters, has-methods
		// and builder setters for reflective access.
		internal_static_quote_BSPriceStat_fieldAccessorTable = new
				GeneratedMessage.FieldAccessorTable(
				internal_static_quote_BSPriceStat_descriptor,
				new String[] { "TradingDay", "Time", "AvgPrice", "TotalTick", "TotalVolume", "InShare", "OutShare", "NeutralShare", });
	}
}
