/*
 * Dispatches on a numeric id to one of many small zero-argument tasks, each working on the single
 * target object it was built with. Most ids cast the target to a fragment type and return it,
 * fetch a fragment's arguments, or run a nested instance of this same class and cast its result to
 * ViewModelStoreOwner. Id 9 collects the resource roots visible to a ResourceFileSystem's class
 * loader, opening each jar through openZip, which reads the ZIP end record and central directory
 * into an index. Id 21 lists short names of registry keys.
 */
package telvavan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.selvovo.com.presentation.achievements.dialog.take.TelvaVanFragment
import app.selvovo.com.presentation.auction.AuctionFragment
import app.selvovo.com.presentation.deals.close.multiply.DealMultiplySuccessDialog
import app.selvovo.com.presentation.deals.close.rollback.PelvaLixSuccessDialog
import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog
import app.selvovo.com.presentation.home.lobby.dialogs.demo.DemoPartnerDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.invite.InvitedDialogFragment
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import app.selvovo.com.presentation.dordevo.realestate.bought.REBoughtDialogFragment
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment
import app.selvovo.com.presentation.dordevo.realestate.levelup.RELevelUpDialog
import app.selvovo.com.presentation.onboarding.OnboardingFragment
import app.selvovo.com.presentation.settings.premium.special.PremiumSpecialOfferDialogFragment
import app.selvovo.com.presentation.settings.promocode.PromocodeFragment
import callback.CallbackTarget
import kotlin.jvm.internal.Lambda
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.EocdRecord
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.buildIndex
import okio.internal.hex
import okio.internal.readEntry
import registry.TypeRegistry
import screen.ScreenFragment
import typefilter.ExcludedTypes
import typekey.TypeKey
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

/**
 * Holds the target and a case id fixed at construction; the arity 0 passed to Lambda matches the
 * no-argument invoke, so one class can stand in for many different Function0 values.
 */
public class AchievementsDispatchLambda(
    public val target: Any?,
    public val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    public override operator fun invoke(): Any? {
        // Each call re-runs the chosen case and nothing is cached, so a nested chain re-evaluates
        // its inner instance on every invoke; a target of the wrong type throws ClassCastException
        // at the cast.
        when (this.id) {
            0 -> {
                return this.target as TelvaVanFragment
            }
            1 -> {
                // The target here is another instance of this class; its result, for example the
                // fragment returned by case 0, is cast to ViewModelStoreOwner.
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            2 -> {
                val fragment: Fragment = this.target as DealMultiplySuccessDialog
                val arguments = fragment.arguments
                // A fragment created without a Bundle fails fast here instead of handing null to
                // the caller.
                if (arguments == null) {
                    throw IllegalStateException("Fragment ${fragment} has null arguments")
                }
                return arguments
            }
            3 -> {
                return this.target as DailyBonusesRecievedDialog
            }
            4 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            5 -> {
                return this.target as REBoughtDialogFragment
            }
            6 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            7 -> {
                return this.target as PremiumSpecialOfferDialogFragment
            }
            8 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            9 -> {
                val resourceFileSystem = this.target as ResourceFileSystem
                val classLoader = resourceFileSystem.classLoader
                val systemFileSystem = resourceFileSystem.systemFileSystem
                val fileRoots = ArrayList<Pair<FileSystem, Path>>()
                // getResources with an empty name yields class-path roots; only file: URLs become
                // roots on the system file system, and any other protocol is skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair<FileSystem, Path>(systemFileSystem, File(url.toURI()).toOkioPath())
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Pair<FileSystem, Path>>()
                // Each jar on the class path is found through its manifest entry, whose URL points
                // inside the jar.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<FileSystem, Path>? = null
                    if (urlString.startsWith("jar:file:")) {
                        // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF the last '!' marks the
                        // end of the jar URL, and substring(4, ...) drops the "jar:" prefix to
                        // leave file:/libs/a.jar.
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                            // Each jar is opened and indexed right away and mounted at
                            // ResourceFileSystem.ROOT.
                            root = Pair<FileSystem, Path>(openZip(systemFileSystem, zipPath), ResourceFileSystem.ROOT)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Jar roots come before directory roots in the returned list.
                return jarRoots + fileRoots
            }
            10 -> {
                // Only checks the target's type: the cast throws if it is not a CallbackTarget,
                // otherwise Unit is returned.
                this.target as CallbackTarget
                return Unit
            }
            11 -> {
                val fragment: Fragment = this.target as PelvaLixSuccessDialog
                val arguments = fragment.arguments
                if (arguments == null) {
                    throw IllegalStateException("Fragment ${fragment} has null arguments")
                }
                return arguments
            }
            12 -> {
                val fragment: Fragment = this.target as DemoPartnerDialogFragment
                val arguments = fragment.arguments
                if (arguments == null) {
                    throw IllegalStateException("Fragment ${fragment} has null arguments")
                }
                return arguments
            }
            13 -> {
                return this.target as ProChartFragment
            }
            14 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            15 -> {
                return this.target as REInsideFragment
            }
            16 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            17 -> {
                return this.target as OnboardingFragment
            }
            18 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            19 -> {
                return this.target as PromocodeFragment
            }
            20 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            21 -> {
                // The cast to LinkedHashMap keeps insertion order, so the names come out in the
                // order the keys were added.
                val keys = ((this.target as TypeRegistry).mapping.byKey as LinkedHashMap<*, *>).keys
                return keys
                    .filter { key ->
                        val typeKey = key as TypeKey
                        // Keeps only keys whose path's parent is the root, so only top-level
                        // entries, and drops any key listed in ExcludedTypes.
                        typeKey.path.parent().isRoot() && !ExcludedTypes.keys.contains(typeKey)
                    }
                    .map { key -> (key as TypeKey).shortName() }
            }
            22 -> {
                return this.target as AuctionFragment
            }
            23 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            24 -> {
                return this.target as ScreenFragment
            }
            25 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            26 -> {
                return this.target as InvitedDialogFragment
            }
            27 -> {
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
            28 -> {
                return this.target as RELevelUpDialog
            }
            else -> {
                // Any id outside 0..28, including negative ones, lands here and runs the nested
                // instance.
                return (this.target as AchievementsDispatchLambda).invoke() as ViewModelStoreOwner
            }
        }
    }

    /**
     * Reads the archive's trailing records and central directory once, keeps only entries that
     * ResourceFileSystem.keepPath accepts, and builds the index the ZipFileSystem is created with.
     * The handle is closed before returning; the result receives the path and file system, not the
     * open handle.
     */
    private fun openZip(fileSystem: FileSystem, zipPath: Path): ZipFileSystem {
        val predicate: (ZipEntry) -> Boolean = { entry -> ResourceFileSystem.keepPath(entry.canonicalPath) }
        val fileHandle = fileSystem.openReadOnly(zipPath)
        val zipFileSystem: ZipFileSystem
        try {
            // The end of central directory record is at least 22 bytes, so a shorter file cannot
            // be a zip; for a 100-byte file the scan starts at offset 78.
            var scanOffset = fileHandle.size() - 22
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=${fileHandle.size()}")
            }
            // The comment length is an unsigned 16-bit field, so the record cannot start more than
            // 64 KiB before the last possible position; the scan stops there or at offset 0.
            val stopOffset = maxOf(scanOffset - 65536L, 0L)
            var record: EocdRecord
            var commentByteCount: Int
            // Scans backwards from the end of the file for the end of central directory record.
            while (true) {
                // A fresh buffered source per candidate offset, closed in finally, so each attempt
                // reads from exactly that position.
                val source = fileHandle.source(scanOffset).buffer()
                try {
                    // A matching signature fixes the record at this offset; anything else moves
                    // the scan one byte earlier.
                    if (source.readIntLe() == 101010256) {
                        val diskNumber = source.readShortLe().toInt() and 0xffff
                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                        // Entries on this disk must equal total entries and both disk numbers must
                        // be 0, so multi-disk archives are rejected.
                        if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                            diskNumber != 0 || diskWithCentralDir != 0
                        ) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the 4-byte central directory size; only its offset is needed.
                        source.skip(4L)
                        // Masking keeps the unsigned 32-bit offset positive in a Long, e.g. a raw
                        // -1 becomes 4294967295.
                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                        commentByteCount = source.readShortLe().toInt() and 0xffff
                        record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                        // Consumes the trailing comment; its text is not kept.
                        source.readUtf8(commentByteCount.toLong())
                        break
                    }
                } finally {
                    source.close()
                }
                scanOffset -= 1L
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }

            // A ZIP64 locator in front of the record points to the 64-bit variant of it.
            val zip64LocatorOffset = scanOffset - 20
            // At offset 0 or below there is no room for a locator, so the classic record stands.
            if (zip64LocatorOffset > 0L) {
                fileHandle.source(zip64LocatorOffset).buffer().use { zip64LocatorSource ->
                    if (zip64LocatorSource.readIntLe() == 117853008) {
                        val diskWithCentralDir = zip64LocatorSource.readIntLe()
                        val zip64EocdRecordOffset = zip64LocatorSource.readLongLe()
                        // The locator's total disk count must be exactly 1.
                        if (zip64LocatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        fileHandle.source(zip64EocdRecordOffset).buffer().use { zip64EocdSource ->
                            val signature = zip64EocdSource.readIntLe()
                            if (signature != 101075792) {
                                throw IOException("bad zip: expected ${101075792.hex} but was ${signature.hex}")
                            }
                            // Skips the 8-byte record size and the two 2-byte version fields.
                            zip64EocdSource.skip(12L)
                            val diskNumber = zip64EocdSource.readIntLe()
                            val diskWithCentralDirStart = zip64EocdSource.readIntLe()
                            val entryCount = zip64EocdSource.readLongLe()
                            if (entryCount != zip64EocdSource.readLongLe() ||
                                diskNumber != 0 || diskWithCentralDirStart != 0
                            ) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the 8-byte central directory size to reach its 64-bit offset.
                            zip64EocdSource.skip(8L)
                            val centralDirectoryOffset = zip64EocdSource.readLongLe()
                            // The 64-bit count and offset replace the classic ones, while the
                            // comment length still comes from the classic record.
                            record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                        }
                    }
                }
            }

            val entries = ArrayList<ZipEntry>()
            // Reads exactly entryCount headers in sequence from the start of the central
            // directory.
            fileHandle.source(record.centralDirectoryOffset).buffer().use { centralDirectorySource ->
                for (index in 0L until record.entryCount) {
                    val entry = centralDirectorySource.readEntry()
                    // A local header at or past the central directory means the directory is
                    // inconsistent, so the whole archive is rejected.
                    if (entry.offset >= record.centralDirectoryOffset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Filtered-out entries are still read, so the next header starts in the right
                    // place.
                    if (predicate(entry)) {
                        entries.add(entry)
                    }
                }
            }
            zipFileSystem = ZipFileSystem(zipPath, fileSystem, buildIndex(entries))
        } catch (e: Throwable) {
            // On any failure the handle is closed and a close error is attached as suppressed, so
            // the original exception is the one that propagates.
            try {
                fileHandle.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        // After success, an error while closing is dropped so the built file system is still
        // returned.
        try {
            fileHandle.close()
        } catch (ignored: Throwable) {
        }
        return zipFileSystem
    }
}
