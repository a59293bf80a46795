/*
 * Defines two protobuf message types, LocationRequest and LocationResult, each with a read-only
 * message class, a Builder and a shared PARSER. A message is produced either by the parsing
 * constructor, which reads tags from a CodedInputStream, or by a Builder whose buildPartial copies
 * its values into a fresh message. Each side records which fields are present in its own
 * bitField0_ mask. That mask drives writeTo, getSerializedSize, equals, hashCode and the
 * required-field checks in isInitialized. The outer class's static block builds the file
 * descriptor and both field accessor tables, and the reflective protobuf calls on either message
 * depend on those tables.
 */
package com.ralvalia.band.protocol.pb.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder class whose static descriptor and accessor-table fields are filled once by the
 * static block at the bottom; both nested message classes and their builders read those fields
 * rather than building their own.
 */
public final class PBLocation {

	/**
	 * Assigned inside the anonymous assigner during static initialization, so it cannot be a
	 * static final; it stays null until that block has run, and getDescriptor returns whatever it
	 * holds at the time.
	 */
	public static Descriptors.FileDescriptor fileDescriptor;

	//LocationRequest
	public static final Descriptors.Descriptor locationRequestDescriptor;
	/**
	 * Paired with locationRequestDescriptor in the static block; message and builder call
	 * ensureFieldAccessorsInitialized on it each time, and that call binds the accessors to the
	 * two concrete classes on first use.
	 */
	public static final GeneratedMessageV3.FieldAccessorTable locationRequestFieldAccessorTable;

	//LocationResult
	public static final Descriptors.Descriptor locationResultDescriptor;
	/**
	 * Same pairing as the request table, built from locationResultDescriptor and the four
	 * LocationResult field names.
	 */
	public static final GeneratedMessageV3.FieldAccessorTable locationResultFieldAccessorTable;


	public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
		// The cast selects the lite overload, so both entry points end in the same empty method
		// and register nothing into the given registry.
		registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
	}

	public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		// Returns the descriptor set by the static block's assigner; the static block itself calls
		// this right after building the file, so the order of those statements matters.
		return fileDescriptor;
	}

	/*
	* < 定位请求
	* */

	public interface LocationRequestOrBuilder extends MessageOrBuilder {

		/* required int32 session_id = 1; */
		boolean hasSessionId();
		/* required int32 session_id = 1; */
		int getSessionId();

		/* optional double last_longitude = 2; */
		boolean hasLastLongitude();
		/* optional double last_longitude = 2; */
		double getLastLongitude();

		/* optional double last_latitude = 3; */
		boolean hasLastLatitude();

		/* optional double last_latitude = 3; */
		double getLastLatitude();
	}

	/**
	 * Request message with a required session_id and optional last_longitude and last_latitude;
	 * field values live in public fields, and presence is tracked separately in bitField0_,
	 * declared at the end of the class.
	 */
	public static final class LocationRequest extends GeneratedMessageV3 implements LocationRequestOrBuilder {

		// Use LocationRequest.newBuilder() to construct.

		public LocationRequest(GeneratedMessageV3.Builder<?> builder) {
			// Used by Builder.buildPartial; this call copies no field values, because buildPartial
			// assigns the fields and the bit mask on the new object itself.
			super(builder);
		}

		/**
		 * Leaves every field at zero and bitField0_ at 0, so every has-method returns false; used
		 * for the default instance and as the first step of the parsing constructor.
		 */
		public LocationRequest() {
		}

		@Override

		public final UnknownFieldSet getUnknownFields() {
			// Holds tags the parsing constructor did not recognise; writeTo re-emits them and
			// equals and hashCode include them, so unknown data survives a round trip.
			return this.unknownFields;
		}

		/**
		 * Parses one message tag by tag until end of input, filling fields and presence bits; a
		 * repeated tag simply overwrites the earlier value, so the last occurrence wins.
		 */
		public LocationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// The registry is checked before any bytes are consumed, so a null argument fails
			// without advancing the stream.
			if (extensionRegistry == null)
				throw new NullPointerException();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at end of input, which ends the loop through case 0.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Any tag not matched below lands here, including a known field number
						// sent with an unexpected wire type, for example tag 16 (field 2 as a
						// varint); such data is kept in unknownFields and hasLastLongitude stays
						// false. parseUnknownField returns false on an end-group tag, which also
						// ends the loop.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is (1 << 3) | 0, meaning field 1 with varint wire type; the
						// presence bit is set before the read, so a read that throws still leaves
						// bit 0x1 set on the unfinished message.
						case 8: {
							bitField0_ |= 0x00000001;
							sessionId_ = input.readInt32();
							break;
						}
						// Tag 17 is (2 << 3) | 1, meaning field 2 with the fixed 64-bit wire type
						// that readDouble consumes.
						case 17: {
							bitField0_ |= 0x00000002;
							lastLongitude_ = input.readDouble();
							break;
						}
						// Tag 25 is (3 << 3) | 1, meaning field 3 as a fixed 64-bit double.
						case 25: {
							bitField0_ |= 0x00000004;
							lastLatitude_ = input.readDouble();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches this partly filled message to the exception, so Builder.mergeFrom can
				// still merge the fields that were read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Plain I/O failures are wrapped so that callers see only
				// InvalidProtocolBufferException, with the partial message attached in the same
				// way.
				throw new InvalidProtocolBufferException(
						e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so an unfinished message handed out
				// through an exception also has its unknownFields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return PBLocation.locationRequestDescriptor;
		}

		public FieldAccessorTable internalGetFieldAccessorTable() {
			// The protobuf reflection API (getField, setField by descriptor) goes through this
			// table, which is bound to the message and builder classes here.
			return PBLocation.locationRequestFieldAccessorTable.ensureFieldAccessorsInitialized(LocationRequest.class, Builder.class);
		}

		public static Parser<LocationRequest> parser() {
			// All parse entry points share this one stateless PARSER instance.
			return PARSER;
		}

		public Parser<LocationRequest> getParserForType() {
			return PARSER;
		}

		/**
		 * The field numbers declared with each field also feed hashCode, tagging each field's
		 * contribution.
		 */
		public static final int SESSION_ID_FIELD_NUMBER = 1;
		/**
		 * Holds a meaningful value only while bit 0x1 of bitField0_ is set; otherwise it is 0.
		 */
		public int sessionId_;

		/**
		 * <code>required int32 session_id = 1;</code>
		 */
		public boolean hasSessionId() {
			// Presence comes only from the mask, so an explicitly parsed 0 reports true while an
			// absent field reports false even though both getters return 0.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>required int32 session_id = 1;</code>
		 */
		public int getSessionId() {
			return sessionId_;
		}

		public static final int LAST_LONGITUDE_FIELD_NUMBER = 2;
		public double lastLongitude_;

		/**
		 * <code>optional double last_longitude = 2;</code>
		 */
		public boolean hasLastLongitude() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>optional double last_longitude = 2;</code>
		 */
		public double getLastLongitude() {
			return lastLongitude_;
		}

		public static final int LAST_LATITUDE_FIELD_NUMBER = 3;
		public double lastLatitude_;

		/**
		 * <code>optional double last_latitude = 3;</code>
		 */
		public boolean hasLastLatitude() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>optional double last_latitude = 3;</code>
		 */
		public double getLastLatitude() {
			return lastLatitude_;
		}

		/**
		 * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true; once
		 * stored, the answer is not recomputed even if the public fields are changed later.
		 */
		public byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			// Only session_id is checked here; both coordinates may be absent and the message
			// still counts as initialized.
			if (!hasSessionId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes only the fields whose bits are set, in field-number order, then re-emits the
		 * unknown fields; an empty mask writes nothing but the unknown fields.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, sessionId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeDouble(2, lastLongitude_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeDouble(3, lastLatitude_);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			// memoizedSize starts at -1 in the base class; after the first call the cached value
			// is returned even if fields change.
			int size = memoizedSize;
			if (size != -1) return size;

			// Example: session id 5 takes 1 tag byte plus 1 varint byte = 2, and each double takes
			// 1 + 8 = 9, so all three fields give 20 bytes plus the unknown fields. A negative
			// session id is sign-extended to a 10-byte varint, giving 11 bytes for that field.
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt32Size(1, sessionId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeDoubleSize(2, lastLongitude_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeDoubleSize(3, lastLatitude_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			// An object of another type falls through to the superclass comparison instead of
			// being rejected here.
			if (!(obj instanceof LocationRequest)) {
				return super.equals(obj);
			}
			LocationRequest other = (LocationRequest) obj;

			boolean result = true;
			// Presence must match before values are compared, so an absent session id and an
			// explicit 0 are not equal.
			result = result && (hasSessionId() == other.hasSessionId());
			if (hasSessionId()) {
				result = result && (getSessionId()
						== other.getSessionId());
			}
			result = result && (hasLastLongitude() == other.hasLastLongitude());
			if (hasLastLongitude()) {
				// Comparing raw bits makes NaN equal to NaN and keeps 0.0 and -0.0 distinct,
				// unlike ==; hashCode hashes the same bits so the two methods agree.
				result = result && (Double.doubleToLongBits(getLastLongitude())
						== Double.doubleToLongBits(
						other.getLastLongitude()));
			}
			result = result && (hasLastLatitude() == other.hasLastLatitude());
			if (hasLastLatitude()) {
				result = result && (Double.doubleToLongBits(getLastLatitude())
						== Double.doubleToLongBits(
						other.getLastLatitude()));
			}
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		@Override
		public int hashCode() {
			// 0 marks "not computed", so a message whose hash works out to exactly 0 is rehashed
			// on every call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			// Starts from the descriptor's hash, then mixes in each present field as (field
			// number, value) with fixed multipliers; absent fields contribute nothing, matching
			// equals.
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasSessionId()) {
				hash = (37 * hash) + SESSION_ID_FIELD_NUMBER;
				hash = (53 * hash) + getSessionId();
			}
			if (hasLastLongitude()) {
				hash = (37 * hash) + LAST_LONGITUDE_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashLong(
						Double.doubleToLongBits(getLastLongitude()));
			}
			if (hasLastLatitude()) {
				hash = (37 * hash) + LAST_LATITUDE_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashLong(
						Double.doubleToLongBits(getLastLatitude()));
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Every byte-based overload delegates to PARSER, whose parseFrom also checks
		 * isInitialized, so input lacking session_id is rejected with
		 * InvalidProtocolBufferException.
		 */
		public static LocationRequest parseFrom(
				java.nio.ByteBuffer data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LocationRequest parseFrom(
				java.nio.ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static LocationRequest parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LocationRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static LocationRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LocationRequest parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * Stream overloads go through parseWithIOException so stream errors surface as IOException
		 * rather than wrapped parse errors.
		 */
		public static LocationRequest parseFrom(java.io.InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static LocationRequest parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * The delimited form first reads a varint length prefix and then parses just that many
		 * bytes; at a clean end of stream it returns null instead of throwing.
		 */
		public static LocationRequest parseDelimitedFrom(java.io.InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static LocationRequest parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static LocationRequest parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static LocationRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			// A new builder starts from the empty default instance, which toBuilder turns into a
			// plain new Builder.
			return defaultInstance.toBuilder();
		}

		public static Builder newBuilder(LocationRequest prototype) {
			// The prototype's present fields are copied into a fresh builder, and its unknown
			// fields are merged in too.
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			// The default instance has nothing to copy, so it skips the merge; any other message
			// copies its present fields through mergeFrom.
			return this == defaultInstance
					? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		public Message.Builder newBuilderForType(
				BuilderParent parent) {
			// The parent is stored by the base builder, and onChanged calls from this builder are
			// reported to it.
			Builder builder = new Builder(parent);
			return builder;
		}

		public LocationRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * <pre>
		 * < 定位请求
		 * </pre>
		 * <p>
		 * Protobuf type {@code LocationRequest}
		 */
		public static final class Builder extends
				GeneratedMessageV3.Builder<Builder> implements LocationRequestOrBuilder {

		public static final Descriptors.Descriptor getDescriptor() {
			// Static lookup of the same request descriptor that the message class exposes.
			return PBLocation.locationRequestDescriptor;
		}

			public FieldAccessorTable internalGetFieldAccessorTable() {
				return PBLocation.locationRequestFieldAccessorTable.ensureFieldAccessorsInitialized(LocationRequest.class, Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (PBLocation.LocationRequest.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return PBLocation.locationRequestDescriptor;
			}

			public LocationRequest getDefaultInstanceForType() {
				return LocationRequest.getDefaultInstance();
			}

			/**
			 * Rejects a result that lacks session_id by throwing; buildPartial returns the same
			 * object without that check.
			 */
			public LocationRequest build() {
				LocationRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies only the fields whose builder bits are set and builds the message's mask from
			 * scratch, so unset fields keep the message's zero defaults and their bits stay clear.
			 */
			public LocationRequest buildPartial() {
				LocationRequest result = new LocationRequest(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					result.sessionId_ = sessionId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					result.lastLongitude_ = lastLongitude_;
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					result.lastLatitude_ = lastLatitude_;
					to_bitField0_ |= 0x00000004;
				}
				result.bitField0_ = to_bitField0_;
				// Lets the base builder note that a message was produced before the builder is
				// changed again.
				onBuilt();
				return result;
			}

			/**
			 * Resets each value to zero and clears its bit, after super.clear() has reset the base
			 * builder's state, including its unknown fields.
			 */
			public Builder clear() {
				super.clear();
				sessionId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				lastLongitude_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000002);
				lastLatitude_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			public Builder clone() {
				return super.clone();
			}

			@Override
			public Builder setField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			public Builder clearField(
					Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			public Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			public Builder setRepeatedField(
					Descriptors.FieldDescriptor field,
					int index, Object value) {
				return super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final Builder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			/**
			 * A LocationRequest takes the field-wise path below; any other Message goes through
			 * the base class's descriptor-driven merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof LocationRequest) {
					return mergeFrom((LocationRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present fields in other overwrite this builder's values, absent fields leave them
			 * untouched, and unknown fields are merged into this builder's set.
			 */
			public Builder mergeFrom(LocationRequest other) {
				// Identity test only: the shared default instance has no fields to merge, so it
				// returns at once without calling onChanged.
				if (other == PBLocation.LocationRequest.getDefaultInstance())
					return this;
				if (other.hasSessionId()) {
					setSessionId(other.getSessionId());
				}
				if (other.hasLastLongitude()) {
					setLastLongitude(other.getLastLongitude());
				}
				if (other.hasLastLatitude()) {
					setLastLatitude(other.getLastLatitude());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * Not cached, because builder fields change between calls; the required check matches
			 * the message's check of session_id only.
			 */
			public final boolean isInitialized() {

				if (!hasSessionId()) {

					return false;
				}
				return true;
			}

			/**
			 * Parses with parsePartialFrom, which skips the required-field check, and merges the
			 * result; on a parse error the finally block still merges the partial message from the
			 * exception before the error is rethrown, so fields read before the failure are kept.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				PBLocation.LocationRequest parsedMessage = null;
				try {
					parsedMessage = PBLocation.LocationRequest.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (LocationRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder presence mask using the same bit layout as the message: 0x1 session_id, 0x2
			 * last_longitude, 0x4 last_latitude.
			 */
			public int bitField0_;

			public int sessionId_;

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public boolean hasSessionId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public int getSessionId() {
				return sessionId_;
			}

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public Builder setSessionId(int value) {
				// Setting the bit marks the field present even when the value is 0, which makes
				// writeTo emit it.
				bitField0_ |= 0x00000001;
				sessionId_ = value;
				// onChanged reports the change to any parent builder set through the BuilderParent
				// constructor.
				onChanged();
				return this;
			}

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public Builder clearSessionId() {
				// Clearing drops the presence bit and restores the zero default, so buildPartial
				// no longer copies this field.
				bitField0_ = (bitField0_ & ~0x00000001);
				sessionId_ = 0;
				onChanged();
				return this;
			}

			public double lastLongitude_;

			/**
			 * <code>optional double last_longitude = 2;</code>
			 */
			public boolean hasLastLongitude() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>optional double last_longitude = 2;</code>
			 */
			public double getLastLongitude() {
				return lastLongitude_;
			}

			/**
			 * <code>optional double last_longitude = 2;</code>
			 */
			public Builder setLastLongitude(double value) {
				bitField0_ |= 0x00000002;
				lastLongitude_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional double last_longitude = 2;</code>
			 */
			public Builder clearLastLongitude() {
				bitField0_ = (bitField0_ & ~0x00000002);
				lastLongitude_ = 0D;
				onChanged();
				return this;
			}

			public double lastLatitude_;

			/**
			 * <code>optional double last_latitude = 3;</code>
			 */
			public boolean hasLastLatitude() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>optional double last_latitude = 3;</code>
			 */
			public double getLastLatitude() {
				return lastLatitude_;
			}

			/**
			 * <code>optional double last_latitude = 3;</code>
			 */
			public Builder setLastLatitude(double value) {
				bitField0_ |= 0x00000004;
				lastLatitude_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional double last_latitude = 3;</code>
			 */
			public Builder clearLastLatitude() {
				bitField0_ = (bitField0_ & ~0x00000004);
				lastLatitude_ = 0D;
				onChanged();
				return this;
			}
		}

		/**
		 * Shared empty instance with no bits set, created in the static block below; it fails
		 * isInitialized because session_id is absent.
		 */
		public static final LocationRequest defaultInstance;

		public static LocationRequest getDefaultInstance() {
			return defaultInstance;
		}

		@Deprecated
		public static final Parser<LocationRequest> PARSER = new AbstractParser<LocationRequest>() {
			public LocationRequest parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new LocationRequest(input, extensionRegistry);
			}
		};

		static {
			// Plain no-arg construction, so all fields are zero and the mask is 0.
			defaultInstance = new LocationRequest();

		}

		/**
		 * Message presence mask read by every has-method, writeTo, getSerializedSize, equals and
		 * hashCode.
		 */
		public int bitField0_;
	}

	public interface  LocationResultOrBuilder extends MessageOrBuilder {

		/* required int32 session_id = 1; */
		boolean hasSessionId();

		/* required int32 session_id = 1; */
		int getSessionId();

		/* required double longitude = 2; */
		boolean hasLongitude();

		/* required double longitude = 2; */
		double getLongitude();

		/* required double latitude = 3; */
		boolean hasLatitude();

		/* required double latitude = 3; */
		double getLatitude();

		/* optional float last_distance = 4; */
		boolean hasLastDistance();

		/* optional float last_distance = 4; */
		float getLastDistance();
	}

	/**
	 * Result message with required session_id, longitude and latitude plus an optional float
	 * last_distance; it follows the same mask-based layout as LocationRequest, with a fourth bit
	 * 0x8 for the float.
	 */
	public static final class LocationResult extends GeneratedMessageV3 implements LocationResultOrBuilder {

		// Use LocationResult.newBuilder() to construct.
		public LocationResult(GeneratedMessageV3.Builder<?> builder) {
			// Builder-based constructor used by buildPartial, which then assigns the fields and
			// the mask itself.
			super(builder);
		}

		public LocationResult() {
		}

		@Override

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		public LocationResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			// Starts from all-zero fields and an empty mask before reading any tags.
			this();
			if (extensionRegistry == null)
				throw new NullPointerException();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// Same loop as the request parser: a tag of 0 at end of input stops it, and
					// unmatched tags go to unknownFields.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tags 8, 17 and 25 encode fields 1 to 3 exactly as in the request parser,
						// but here fields 2 and 3 fill longitude_ and latitude_.
						case 8: {
							bitField0_ |= 0x00000001;
							sessionId_ = input.readInt32();
							break;
						}
						case 17: {
							bitField0_ |= 0x00000002;
							longitude_ = input.readDouble();
							break;
						}
						case 25: {
							bitField0_ |= 0x00000004;
							latitude_ = input.readDouble();
							break;
						}
						// Tag 37 is (4 << 3) | 5, meaning field 4 with the fixed 32-bit wire type
						// read by readFloat; a double sent on field 4 (tag 33) would instead be
						// kept as an unknown field.
						case 37: {
							bitField0_ |= 0x00000008;
							lastDistance_ = input.readFloat();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial message rides on the exception so that Builder.mergeFrom can keep
				// the fields already read.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(
						e).setUnfinishedMessage(this);
			} finally {
				// Runs whether or not parsing failed, so the unfinished message still has its
				// unknown fields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return PBLocation.locationResultDescriptor;
		}

		public FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the result's accessor table to LocationResult and its Builder on first use,
			// for reflective field access.
			return PBLocation.locationResultFieldAccessorTable.ensureFieldAccessorsInitialized(LocationResult.class, Builder.class);
		}

		public static Parser<LocationResult> parser() {
			return PARSER;
		}

		public Parser<LocationResult> getParserForType() {
			return PARSER;
		}

		public static final int SESSION_ID_FIELD_NUMBER = 1;
		public int sessionId_;

		/**
		 * <code>required int32 session_id = 1;</code>
		 */
		public boolean hasSessionId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>required int32 session_id = 1;</code>
		 */
		public int getSessionId() {
			return sessionId_;
		}

		public static final int LONGITUDE_FIELD_NUMBER = 2;
		public double longitude_;

		/**
		 * <code>required double longitude = 2;</code>
		 */
		public boolean hasLongitude() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>required double longitude = 2;</code>
		 */
		public double getLongitude() {
			return longitude_;
		}

		public static final int LATITUDE_FIELD_NUMBER = 3;
		public double latitude_;

		/**
		 * <code>required double latitude = 3;</code>
		 */
		public boolean hasLatitude() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>required double latitude = 3;</code>
		 */
		public double getLatitude() {
			return latitude_;
		}

		public static final int LAST_DISTANCE_FIELD_NUMBER = 4;
		/**
		 * Meaningful only while bit 0x8 is set; otherwise it is 0.
		 */
		public float lastDistance_;

		/**
		 * <code>optional float last_distance = 4;</code>
		 */
		public boolean hasLastDistance() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * <code>optional float last_distance = 4;</code>
		 */
		public float getLastDistance() {
			return lastDistance_;
		}

		/**
		 * Same three-state cache as the request: -1 unchecked, 0 false, 1 true.
		 */
		public byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			// Three fields are required here, so a result missing any of session_id, longitude or
			// latitude fails; only last_distance may be absent.
			if (!hasSessionId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasLongitude()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasLatitude()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Present fields are written in number order and then the unknown fields, so parse
		 * followed by writeTo keeps the bytes the parser did not understand.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, sessionId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeDouble(2, longitude_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeDouble(3, latitude_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeFloat(4, lastDistance_);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			// Example: session id 7 (2 bytes), two doubles (9 bytes each) and a float (1 + 4 = 5
			// bytes) give 25 bytes plus the unknown fields.
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt32Size(1, sessionId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeDoubleSize(2, longitude_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeDoubleSize(3, latitude_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeFloatSize(4, lastDistance_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof LocationResult)) {
				return super.equals(obj);
			}
			LocationResult other = (LocationResult) obj;

			// Presence and then raw bits are compared per field, so NaN equals NaN and 0.0 differs
			// from -0.0; for the float, floatToIntBits plays the role doubleToLongBits plays for
			// the doubles.
			boolean result = true;
			result = result && (hasSessionId() == other.hasSessionId());
			if (hasSessionId()) {
				result = result && (getSessionId()
						== other.getSessionId());
			}
			result = result && (hasLongitude() == other.hasLongitude());
			if (hasLongitude()) {
				result = result && (Double.doubleToLongBits(getLongitude())
						== Double.doubleToLongBits(
						other.getLongitude()));
			}
			result = result && (hasLatitude() == other.hasLatitude());
			if (hasLatitude()) {
				result = result && (Double.doubleToLongBits(getLatitude())
						== Double.doubleToLongBits(
						other.getLatitude()));
			}
			result = result && (hasLastDistance() == other.hasLastDistance());
			if (hasLastDistance()) {
				result = result && (Float.floatToIntBits(getLastDistance())
						== Float.floatToIntBits(other.getLastDistance()));
			}
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		@Override
		public int hashCode() {
			// A zero result is indistinguishable from "not computed" and is recalculated on each
			// call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasSessionId()) {
				hash = (37 * hash) + SESSION_ID_FIELD_NUMBER;
				hash = (53 * hash) + getSessionId();
			}
			if (hasLongitude()) {
				hash = (37 * hash) + LONGITUDE_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashLong(
						Double.doubleToLongBits(getLongitude()));
			}
			if (hasLatitude()) {
				hash = (37 * hash) + LATITUDE_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashLong(
						Double.doubleToLongBits(getLatitude()));
			}
			// The float's int bits are mixed in directly, without the long hashing used for the
			// doubles.
			if (hasLastDistance()) {
				hash = (37 * hash) + LAST_DISTANCE_FIELD_NUMBER;
				hash = (53 * hash) + Float.floatToIntBits(
						getLastDistance());
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * All byte-based overloads use PARSER, so input missing any of the three required fields
		 * is rejected.
		 */
		public static LocationResult parseFrom(
				java.nio.ByteBuffer data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LocationResult parseFrom(
				java.nio.ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static LocationResult parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LocationResult parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static LocationResult parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LocationResult parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static LocationResult parseFrom(java.io.InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static LocationResult parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix before the message body and returns null at a clean end of
		 * stream.
		 */
		public static LocationResult parseDelimitedFrom(java.io.InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static LocationResult parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static LocationResult parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static LocationResult parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			// Fresh builders come from the empty default instance, which toBuilder maps to a plain
			// new Builder.
			return defaultInstance.toBuilder();
		}

		public static Builder newBuilder(LocationResult prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			// Only non-default messages are merged into the new builder; the default has nothing
			// to copy.
			return this == defaultInstance
					? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		public Message.Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public LocationResult getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Protobuf type {@code LocationResult}
		 */
		public static final class Builder extends
				GeneratedMessageV3.Builder<Builder> implements LocationResultOrBuilder {

		public static final Descriptors.Descriptor getDescriptor() {

			return PBLocation.locationResultDescriptor;
		}

			public FieldAccessorTable internalGetFieldAccessorTable() {
				return PBLocation.locationResultFieldAccessorTable.ensureFieldAccessorsInitialized(LocationResult.class, Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (PBLocation.LocationResult.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return PBLocation.locationResultDescriptor;
			}

			public LocationResult getDefaultInstanceForType() {
				return LocationResult.getDefaultInstance();
			}

			/**
			 * Fails with an exception unless session_id, longitude and latitude are all set;
			 * buildPartial skips that check.
			 */
			public LocationResult build() {
				LocationResult result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies a field only when its builder bit is set and rebuilds the message mask from
			 * scratch, for example a builder mask of 0x5 yields a message with session_id and
			 * latitude only.
			 */
			public LocationResult buildPartial() {
				LocationResult result = new LocationResult(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					result.sessionId_ = sessionId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					result.longitude_ = longitude_;
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					result.latitude_ = latitude_;
					to_bitField0_ |= 0x00000004;
				}
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					result.lastDistance_ = lastDistance_;
					to_bitField0_ |= 0x00000008;
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Each value goes back to zero and its bit is cleared, after the base builder's own
			 * state is reset.
			 */
			public Builder clear() {
				super.clear();
				sessionId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				longitude_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000002);
				latitude_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000004);
				lastDistance_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			public Builder clearField(
					Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			public Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			public Builder setRepeatedField(
					Descriptors.FieldDescriptor field,
					int index, Object value) {
				return super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final Builder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof LocationResult) {
					return mergeFrom((LocationResult) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present fields in other overwrite this builder's values; absent ones leave them
			 * unchanged, so merging a result with only last_distance set keeps the builder's
			 * coordinates.
			 */
			public Builder mergeFrom(LocationResult other) {
				// Reference comparison, so only the shared default instance takes this early
				// return.
				if (other == PBLocation.LocationResult.getDefaultInstance())
					return this;
				if (other.hasSessionId()) {
					setSessionId(other.getSessionId());
				}
				if (other.hasLongitude()) {
					setLongitude(other.getLongitude());
				}
				if (other.hasLatitude()) {
					setLatitude(other.getLatitude());
				}
				if (other.hasLastDistance()) {
					setLastDistance(other.getLastDistance());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * Recomputed on every call and kept in step with the message's three required fields.
			 */
			public final boolean isInitialized() {

				if (!hasSessionId()) {

					return false;
				}
				if (!hasLongitude()) {

					return false;
				}
				if (!hasLatitude()) {

					return false;
				}
				return true;
			}

			/**
			 * On a parse error, the finally block merges whatever the exception carried before the
			 * error propagates, so a builder can hold some fields from a truncated stream.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				PBLocation.LocationResult parsedMessage = null;
				try {
					parsedMessage = PBLocation.LocationResult.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (LocationResult) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder mask: 0x1 session_id, 0x2 longitude, 0x4 latitude, 0x8 last_distance.
			 */
			public int bitField0_;

			public int sessionId_;

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public boolean hasSessionId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public int getSessionId() {
				return sessionId_;
			}

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public Builder setSessionId(int value) {
				// The bit is set along with the value, so even 0 counts as present and satisfies
				// the required check.
				bitField0_ |= 0x00000001;
				sessionId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required int32 session_id = 1;</code>
			 */
			public Builder clearSessionId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				sessionId_ = 0;
				onChanged();
				return this;
			}

			public double longitude_;

			/**
			 * <code>required double longitude = 2;</code>
			 */
			public boolean hasLongitude() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>required double longitude = 2;</code>
			 */
			public double getLongitude() {
				return longitude_;
			}

			/**
			 * <code>required double longitude = 2;</code>
			 */
			public Builder setLongitude(double value) {
				bitField0_ |= 0x00000002;
				longitude_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required double longitude = 2;</code>
			 */
			public Builder clearLongitude() {
				// Clearing a required field makes build fail until it is set again.
				bitField0_ = (bitField0_ & ~0x00000002);
				longitude_ = 0D;
				onChanged();
				return this;
			}

			public double latitude_;

			/**
			 * <code>required double latitude = 3;</code>
			 */
			public boolean hasLatitude() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>required double latitude = 3;</code>
			 */
			public double getLatitude() {
				return latitude_;
			}

			/**
			 * <code>required double latitude = 3;</code>
			 */
			public Builder setLatitude(double value) {
				bitField0_ |= 0x00000004;
				latitude_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required double latitude = 3;</code>
			 */
			public Builder clearLatitude() {
				bitField0_ = (bitField0_ & ~0x00000004);
				latitude_ = 0D;
				onChanged();
				return this;
			}

			public float lastDistance_;

			/**
			 * <code>optional float last_distance = 4;</code>
			 */
			public boolean hasLastDistance() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <code>optional float last_distance = 4;</code>
			 */
			public float getLastDistance() {
				return lastDistance_;
			}

			/**
			 * <code>optional float last_distance = 4;</code>
			 */
			public Builder setLastDistance(float value) {
				// A set last_distance makes getSerializedSize add 5 bytes: one tag byte plus four
				// float bytes.
				bitField0_ |= 0x00000008;
				lastDistance_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional float last_distance = 4;</code>
			 */
			public Builder clearLastDistance() {
				bitField0_ = (bitField0_ & ~0x00000008);
				lastDistance_ = 0F;
				onChanged();
				return this;
			}
		}

		/**
		 * Empty shared instance, returned by getDefaultInstance and by the message's
		 * getDefaultInstanceForType; it fails isInitialized because its three required fields are
		 * absent.
		 */
		public static final LocationResult defaultInstance;

		public static LocationResult getDefaultInstance() {
			return defaultInstance;
		}

		@Deprecated
		public static final Parser<LocationResult> PARSER = new AbstractParser<LocationResult>() {
			public LocationResult parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new LocationResult(input, extensionRegistry);
			}
		};

		static {
			// Created after PARSER is assigned, in declaration order, with every field zero and
			// the mask at 0.
			defaultInstance = new LocationResult();
		}

		/**
		 * Message presence mask read by the has-methods and by serialization, equality and
		 * hashing.
		 */
		public int bitField0_;

	}
	static {
		// Serialized descriptor for the file's two message types, passed unchanged to the library
		// builder below.
		String[] descriptorData = new String[]{"\n\016Location.proto\"T\n\017LocationRequest\022\022\n\n"
				+ "session_id\030\001 \002(\005\022\026\n\016last_longitude\030\002 \001("
				+ "\001\022\025\n\rlast_latitude\030\003 \001(\001\"`\n\016LocationRes"
				+ "ult\022\022\n\nsession_id\030\001 \002(\005\022\021\n\tlongitude\030\002 "
				+ "\002(\001\022\020\n\010latitude\030\003 \002(\001\022\025\n\rlast_distance\030"
				+ "\004 \001(\002B/\n!com.ralvalia.band.protocol.pb.enti"
				+ "tyB\nPBLocation"};
		// The library calls this with the built file descriptor, and storing it here is what makes
		// getDescriptor return non-null.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {

				fileDescriptor = root;
				// Returning null tells the library that no extension registry needs to be filled
				// for this file.
				return null;
			}
		};
		// No dependency files are passed, and the assigner above runs before this call returns, so
		// the next lines can read getDescriptor.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
		// Index 0 picks the first message type in the descriptor data; LocationRequest's accessor
		// table is tied to that position.
		locationRequestDescriptor = getDescriptor().getMessageTypes().get(0);
		// Names are method suffixes in field order: the accessor table finds methods such as
		// getSessionId, hasSessionId and setSessionId by these names, so renaming a method
		// requires changing its entry here.
		String[] locationRequestFieldNames = new String[]{"SessionId", "LastLongitude", "LastLatitude"};
		locationRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(locationRequestDescriptor, locationRequestFieldNames);
		// Index 1 is the second message type in the descriptor data, paired with LocationResult.
		locationResultDescriptor = getDescriptor().getMessageTypes().get(1);
		// Four suffixes in field order matching LocationResult's accessors, including
		// getLastDistance and setLastDistance on the builder.
		String[] locationResultFieldNames = new String[]{"SessionId", "Longitude", "Latitude", "LastDistance"};
		locationResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(locationResultDescriptor, locationResultFieldNames);

	}

}
