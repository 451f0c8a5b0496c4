/*
 * Registers every dependency of the app's Koin module: a database and two repositories held as
 * singletons, a work manager and a media transformer built fresh on each request, eight view
 * models and twelve workers. The named factory objects do the actual construction, while this code
 * only picks each definition's lifetime and key. NortaTecRepositoryFactory pulls the work manager
 * and database from the same scope, and view model factories pull the repositories. Koin resolves
 * these lookups when an object is requested, not when it is declared, so the order of the
 * declarations below does not matter.
 */
package app.nortatec.di

import com.facebook.npe.tuned.analytics.worker.AnalyticsWorker
import com.facebook.npe.tuned.main.future.repository.FetchNortaTecWorker
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker
import com.facebook.npe.tuned.settings.MutatePartnersPictureWorker
import com.facebook.npe.tuned.upload.work.worker.DeleteFileWorker
import com.facebook.npe.tuned.upload.work.worker.DownloadImageWorker
import com.facebook.npe.tuned.upload.work.worker.GifPostWorker
import com.facebook.npe.tuned.upload.work.worker.MediaPublishWorker
import com.facebook.npe.tuned.upload.work.worker.MediaUploadWorker
import com.facebook.npe.tuned.upload.work.worker.StickerPostWorker
import com.facebook.npe.tuned.userdetails.work.worker.UserDetailWorker
import com.facebook.npe.tuned.videotrim.VideoTrimWorker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

internal object ModuleDeclaration : (Module) -> Unit {

    override fun invoke(module: Module) {
        // createdAtStart = false delays building the database until the first get, and single then
        // keeps that one instance for the life of the container. override = false makes a second
        // definition with the same type and qualifier fail when the module loads, instead of
        // silently replacing this one.
        module.single(
            createdAtStart = false,
            override = false,
            qualifier = null,
            definition = NortaTecDatabaseFactory
        )

        // This is a factory, so every get calls WorkManagerFactory again. The repository and
        // NortaTecViewModel each obtain their own reference rather than sharing one stored
        // instance.
        module.factory(
            qualifier = null,
            override = false,
            definition = WorkManagerFactory
        )

        // This is also a factory, so each consumer receives a newly built media transformer and
        // nothing is shared between them.
        module.factory(
            qualifier = null,
            override = false,
            definition = MediaTransformerFactory
        )

        // Single, so NortaTecViewModel and ListDetailsViewModel receive the same repository
        // instance.
        module.single(
            createdAtStart = false,
            override = false,
            qualifier = null,
            definition = NortaTecRepositoryFactory
        )

        // There is one SettingsRepository for the whole container, shared by every view model that
        // asks for it.
        module.single(
            createdAtStart = false,
            override = false,
            qualifier = null,
            definition = SettingsRepositoryFactory
        )

        // Koin's Android support creates view model definitions through a ViewModelStore owner, so
        // their lifetime follows the screen that owns them, not the container.
        module.viewModel(
            qualifier = null,
            definition = MilestoneViewModelFactory
        )

        module.viewModel(
            qualifier = null,
            definition = NortaTecViewModelFactory
        )

        module.viewModel(
            qualifier = null,
            definition = ListDetailsViewModelFactory
        )

        module.viewModel(
            qualifier = null,
            definition = ProfileAndAccountViewModelFactory
        )

        module.viewModel(
            qualifier = null,
            definition = DownloadDataViewModelFactory
        )

        module.viewModel(
            qualifier = null,
            definition = ManagePartnerInviteViewModelFactory
        )

        module.viewModel(
            qualifier = null,
            definition = NotificationPreferencesViewModelFactory
        )

        module.viewModel(
            qualifier = null,
            definition = PartnerInfoViewModelFactory
        )

        // Each worker is qualified by its own class
        module.worker(
            qualifier = TypeQualifier(FetchNortaTecWorker::class),
            definition = FetchNortaTecWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(ListDetailsWorker::class),
            definition = ListDetailsWorkerFactory
        )

        // The type qualifier is what tells this worker definition apart from the other worker
        // definitions when one is looked up by its class.
        module.worker(
            qualifier = TypeQualifier(AnalyticsWorker::class),
            definition = AnalyticsWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(DownloadImageWorker::class),
            definition = DownloadImageWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(GifPostWorker::class),
            definition = GifPostWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(StickerPostWorker::class),
            definition = StickerPostWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(MediaPublishWorker::class),
            definition = MediaPublishWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(MediaUploadWorker::class),
            definition = MediaUploadWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(UserDetailWorker::class),
            definition = UserDetailWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(MutatePartnersPictureWorker::class),
            definition = MutatePartnersPictureWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(DeleteFileWorker::class),
            definition = DeleteFileWorkerFactory
        )

        module.worker(
            qualifier = TypeQualifier(VideoTrimWorker::class),
            definition = VideoTrimWorkerFactory
        )
    }
}
