package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the QuoteData message and its Builder. Each of the three repeated fields is held either as
 * a plain list or through a RepeatedFieldBuilder, never both at once.
 */
public final class Data {

    // ====== QuoteData ======
    public static final class QuoteData extends
        com.google.protobuf.GeneratedMessage implements
        QuoteDataOrBuilder {

        private List<AuthOuterClass.Auth> authData_;
        private List<Sysalarm.SysAlarm> sysAlarmData_;
        private List<Customsector.SectorPoolMem> poolMemData_;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            QuoteDataOrBuilder {

            private int bitField0_;

            private List<Customsector.SectorPoolMem> poolMemData_ =
                java.util.Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilder<
                Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder> poolMemDataBuilder_;

            /**
             * The element is built at call time. Changing builderForValue afterwards does not
             * affect the stored element.
             */
            public Builder setPoolMemData(int index, Customsector.SectorPoolMem.Builder builderForValue) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
                    poolMemData_.set(index, builderForValue.build());
                    // In list mode the parent must be told of the change here. In builder mode the
                    // RepeatedFieldBuilder takes care of that.
                    onChanged();
                } else {
                    poolMemDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addPoolMemData(Customsector.SectorPoolMem value) {
                if (poolMemDataBuilder_ == null) {
                    // ArrayList would accept null, so list mode rejects it explicitly. A null
                    // element can never reach build().
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(value);
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * index may equal the current size to append. Anything larger or negative throws.
             */
            public Builder addPoolMemData(
                int index, Customsector.SectorPoolMem value) {
                if (poolMemDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(index, value);
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addPoolMemData(
                Customsector.SectorPoolMem.Builder builderForValue) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(builderForValue.build());
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPoolMemData(
                int index, Customsector.SectorPoolMem.Builder builderForValue) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Elements are appended in iteration order. An empty iterable leaves the list
             * unchanged, though it may still be copied and marked as owned.
             */
            public Builder addAllPoolMemData(
                Iterable<? extends Customsector.SectorPoolMem> values) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                        values, poolMemData_);
                    onChanged();
                } else {
                    poolMemDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearPoolMemData() {
                if (poolMemDataBuilder_ == null) {
                    poolMemData_ = java.util.Collections.emptyList();
                    // Dropping bit 0x00004000 makes the next write copy the list again. This keeps
                    // the shared empty list from being mutated.
                    bitField0_ = (bitField0_ & ~0x00004000);
                    onChanged();
                } else {
                    poolMemDataBuilder_.clear();
                }
                return this;
            }

            public Builder removePoolMemData(int index) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    poolMemData_.remove(index);
                    onChanged();
                } else {
                    poolMemDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for a nested builder switches the field to RepeatedFieldBuilder mode for
             * good. Edits made through the returned builder show up in later reads of this field.
             */
            public Customsector.SectorPoolMem.Builder getPoolMemDataBuilder(
                int index) {
                return getPoolMemDataFieldBuilder().getBuilder(index);
            }

            public Customsector.SectorPoolMemOrBuilder getPoolMemDataOrBuilder(
                int index) {
                if (poolMemDataBuilder_ == null) {
                    return poolMemData_.get(index);                  } else {
                    return poolMemDataBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * List mode hands out an unmodifiable view, so callers cannot change the elements
             * without going through onChanged().
             */
            public List<? extends Customsector.SectorPoolMemOrBuilder>
            getPoolMemDataOrBuilderList() {
                if (poolMemDataBuilder_ != null) {
                    return poolMemDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(poolMemData_);
                }
            }

            /**
             * Appends a default-valued SectorPoolMem and returns its live builder. This also
             * forces builder mode.
             */
            public Customsector.SectorPoolMem.Builder addPoolMemDataBuilder() {
                return getPoolMemDataFieldBuilder().addBuilder(
                    Customsector.SectorPoolMem.getDefaultInstance());
            }

            public Customsector.SectorPoolMem.Builder addPoolMemDataBuilder(
                int index) {
                return getPoolMemDataFieldBuilder().addBuilder(
                    index, Customsector.SectorPoolMem.getDefaultInstance());
            }

            /**
             * Returns live builders for every element, so editing any of them changes this
             * message's contents.
             */
            public List<Customsector.SectorPoolMem.Builder>
            getPoolMemDataBuilderList() {
                return getPoolMemDataFieldBuilder().getBuilderList();
            }

            private com.google.protobuf.RepeatedFieldBuilder<
                Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder>
            getPoolMemDataFieldBuilder() {
                if (poolMemDataBuilder_ == null) {
                    // The ownership bit tells the RepeatedFieldBuilder whether it may mutate
                    // poolMemData_ in place or must copy it first. isClean() lets it know whether
                    // this builder already has pending changes to report.
                    poolMemDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                        Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder>(
                        poolMemData_,
                        ((bitField0_ & 0x00004000) == 0x00004000),
                        getParentForChildren(),
                        isClean());
                    // From here on the RepeatedFieldBuilder owns the elements. Nulling the list
                    // leaves every accessor a single source of truth, and no path turns the field
                    // back into plain-list mode.
                    poolMemData_ = null;
                }
                return poolMemDataBuilder_;
            }

            private List<Sysalarm.SysAlarm> sysAlarmData_ =
                java.util.Collections.emptyList();
            /**
             * Bit 0x00008000 means sysAlarmData_ is a private ArrayList this builder may change.
             * Without it the list may be the shared immutable empty list, so it is copied before
             * the first write.
             */
            private void ensureSysAlarmDataIsMutable() {
                if (!((bitField0_ & 0x00008000) == 0x00008000)) {
                    sysAlarmData_ = new ArrayList<Sysalarm.SysAlarm>(sysAlarmData_);
                    bitField0_ |= 0x00008000;
                }
            }

            private com.google.protobuf.RepeatedFieldBuilder<
                Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder> sysAlarmDataBuilder_;

            /**
             * The returned list is read-only in both modes. Use the add, set and remove methods to
             * change it.
             */
            public List<Sysalarm.SysAlarm> getSysAlarmDataList() {
                if (sysAlarmDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(sysAlarmData_);
                } else {
                    return sysAlarmDataBuilder_.getMessageList();
                }
            }

            /**
             * Reports the size from whichever store is active, so it stays correct after the
             * switch to builder mode.
             */
            public int getSysAlarmDataCount() {
                if (sysAlarmDataBuilder_ == null) {
                    return sysAlarmData_.size();
                } else {
                    return sysAlarmDataBuilder_.getCount();
                }
            }

            public Sysalarm.SysAlarm getSysAlarmData(int index) {
                if (sysAlarmDataBuilder_ == null) {
                    return sysAlarmData_.get(index);
                } else {
                    return sysAlarmDataBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the element at index. A null value throws before the list is copied, so a
             * rejected call leaves the builder unchanged.
             */
            public Builder setSysAlarmData(
                int index, Sysalarm.SysAlarm value) {
                if (sysAlarmDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.set(index, value);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setSysAlarmData(
                int index, Sysalarm.SysAlarm.Builder builderForValue) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one alarm. Null is rejected in list mode before any copy is made.
             */
            public Builder addSysAlarmData(Sysalarm.SysAlarm value) {
                if (sysAlarmDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(value);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addSysAlarmData(
                int index, Sysalarm.SysAlarm value) {
                if (sysAlarmDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(index, value);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSysAlarmData(
                Sysalarm.SysAlarm.Builder builderForValue) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(builderForValue.build());
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSysAlarmData(
                int index, Sysalarm.SysAlarm.Builder builderForValue) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Bulk append that goes through the active store. In list mode the list is made
             * private first so the shared source is never written.
             */
            public Builder addAllSysAlarmData(
                Iterable<? extends Sysalarm.SysAlarm> values) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                        values, sysAlarmData_);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearSysAlarmData() {
                if (sysAlarmDataBuilder_ == null) {
                    // Going back to the shared empty list means the ownership bit must drop too.
                    // Otherwise the next add would try to mutate an immutable list.
                    sysAlarmData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00008000);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.clear();
                }
                return this;
            }

            /**
             * Later elements shift down by one. An index outside 0..size-1 throws.
             */
            public Builder removeSysAlarmData(int index) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.remove(index);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Calling this moves sysAlarmData_ into the field builder. Later calls in this class
             * take the else branches.
             */
            public Sysalarm.SysAlarm.Builder getSysAlarmDataBuilder(
                int index) {
                return getSysAlarmDataFieldBuilder().getBuilder(index);
            }

            /**
             * In list mode the element itself is returned, since a built message also serves as
             * its own OrBuilder view.
             */
            public Sysalarm.SysAlarmOrBuilder getSysAlarmDataOrBuilder(
                int index) {
                if (sysAlarmDataBuilder_ == null) {
                    return sysAlarmData_.get(index);                  } else {
                    return sysAlarmDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends Sysalarm.SysAlarmOrBuilder>
            getSysAlarmDataOrBuilderList() {
                if (sysAlarmDataBuilder_ != null) {
                    return sysAlarmDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(sysAlarmData_);
                }
            }

            public Sysalarm.SysAlarm.Builder addSysAlarmDataBuilder() {
                return getSysAlarmDataFieldBuilder().addBuilder(
                    Sysalarm.SysAlarm.getDefaultInstance());
            }

            public Sysalarm.SysAlarm.Builder addSysAlarmDataBuilder(
                int index) {
                return getSysAlarmDataFieldBuilder().addBuilder(
                    index, Sysalarm.SysAlarm.getDefaultInstance());
            }

            public List<Sysalarm.SysAlarm.Builder>
            getSysAlarmDataBuilderList() {
                return getSysAlarmDataFieldBuilder().getBuilderList();
            }

            private com.google.protobuf.RepeatedFieldBuilder<
                Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder>
            getSysAlarmDataFieldBuilder() {
                if (sysAlarmDataBuilder_ == null) {
                    // Same hand-over as the pool member field, keyed on bit 0x00008000. Once this
                    // runs, sysAlarmData_ stays null for the life of the builder.
                    sysAlarmDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                        Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder>(
                        sysAlarmData_,
                        ((bitField0_ & 0x00008000) == 0x00008000),
                        getParentForChildren(),
                        isClean());
                    sysAlarmData_ = null;
                }
                return sysAlarmDataBuilder_;
            }

            private List<AuthOuterClass.Auth> authData_ =
                java.util.Collections.emptyList();
            /**
             * Same copy-on-first-write rule for authData_, tracked by bit 0x00010000. Each
             * repeated field has its own bit: 0x4000 pool members, 0x8000 alarms, 0x10000 auth.
             */
            private void ensureAuthDataIsMutable() {
                if (!((bitField0_ & 0x00010000) == 0x00010000)) {
                    authData_ = new ArrayList<AuthOuterClass.Auth>(authData_);
                    bitField0_ |= 0x00010000;
                }
            }

            private com.google.protobuf.RepeatedFieldBuilder<
                AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;

            /**
             * Read-only view of the auth entries. It is backed by the field builder once one
             * exists.
             */
            public List<AuthOuterClass.Auth> getAuthDataList() {
                if (authDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(authData_);
                } else {
                    return authDataBuilder_.getMessageList();
                }
            }

            /**
             * Element count from the active store. It is zero for a new or cleared builder.
             */
            public int getAuthDataCount() {
                if (authDataBuilder_ == null) {
                    return authData_.size();
                } else {
                    return authDataBuilder_.getCount();
                }
            }

            public AuthOuterClass.Auth getAuthData(int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);
                } else {
                    return authDataBuilder_.getMessage(index);
                }
            }

            /**
             * Null values are rejected before the ownership check, so a failed call neither copies
             * nor changes authData_.
             */
            public Builder setAuthData(
                int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.set(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAuthData(
                int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one auth entry and notifies the parent in list mode.
             */
            public Builder addAuthData(AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.add(value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries up. index equal to the size appends.
             */
            public Builder addAuthData(
                int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.add(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, value);
                }
                return this;
            }

        }    }
}
